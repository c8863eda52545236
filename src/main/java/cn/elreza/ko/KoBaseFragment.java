package cn.elreza.ko;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class KoBaseFragment extends Fragment {
}
