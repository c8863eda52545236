/*
 * Shows text justified on both sides by rendering it as an HTML page inside a WebView. init reads
 * the text, colours, size and line spacing from XML attributes, builds an HTML template once, and
 * then loads it. reloadData fills the template and loads it. Every setter stores its value and
 * then calls reloadData, so each change reloads the whole page. Sizes are kept in pixels and are
 * divided by the screen density when they are written into the CSS.
 */
package cn.elreza.ko.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.widget.R;

import java.util.Locale;

/**
 * 两端对齐的文本控件
 *
 */
public class JustifiedTextView extends WebView {
    private static final Logger LOG = Logger.getLogger(JustifiedTextView.class);
    /**
     * HTML template with four placeholders, filled in order by reloadData: the rgba colour list,
     * the font size, the line height and the body text.
     */
    private String mCore;
    private String mText;
    private int mTextColor;
    private int mBackgroundColor;
    /**
     * Pixels, from the textSize attribute or setTextSize; it is 12 when the attribute is absent.
     */
    private int mTextSize;
    /**
     * Full line height in pixels: the text size plus the extra spacing, not the extra alone. It is
     * computed from the text size in effect at the moment it is set.
     */
    private int mLineSpacing;
    private float mDensity;

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public JustifiedTextView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        init(attrs);
    }

    @SuppressLint("NewApi")
    public JustifiedTextView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        final TypedArray atts = getContext().obtainStyledAttributes(attrs, R.styleable.JustifiedTextView);
        mText = atts.getString(R.styleable.JustifiedTextView_text);
        if (mText == null) {
            mText = "";
        }

        mTextColor = atts.getColor(R.styleable.JustifiedTextView_textColor, Color.BLACK);
        mBackgroundColor = atts.getColor(R.styleable.JustifiedTextView_backgroundColor, Color.TRANSPARENT);
        mTextSize = atts.getDimensionPixelSize(R.styleable.JustifiedTextView_textSize, 12);
        mLineSpacing = mTextSize + atts.getDimensionPixelSize(R.styleable.JustifiedTextView_lineSpacingExtra, 0);
        atts.recycle();

        mDensity = DeviceUtils.getDensity(getContext());

        final StringBuilder sb = new StringBuilder();
        sb.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
        sb.append("<body style='text-align:justify;color:rgba(%s);font-size:%.2fpx;margin: 0px 0px 0px 0px; " );
        sb.append("line-height: %.2fpx;'>%s</body>");
        sb.append("</html>");
        mCore = sb.toString();

        setFocusable(false);
        setWebChromeClient(new WebChromeClient() {
        });
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setSupportZoom(true);
        getSettings().setLoadWithOverviewMode(true);
        // The first load runs only after the template and the zoom settings above are in place,
        // because reloadData formats mCore.
        reloadData();
    }

    @SuppressLint("NewApi")
    private void reloadData() {
        if (mText != null) {
            // Locale.US keeps the decimal separator a dot in the CSS numbers. Pixel sizes are
            // divided by density, so a 36 px size at density 3 becomes font-size:12.00px. The text
            // goes into the body as it is, so any markup in it is rendered as HTML.
            loadDataWithBaseURL(null, String.format(Locale.US, mCore, toRgba(mTextColor), mTextSize / mDensity, mLineSpacing / mDensity, mText),
                    "text/html", "utf-8", null);
        }
        // This calls the WebView method directly. Calling the overridden setBackgroundColor here
        // would call reloadData again without end.
        super.setBackgroundColor(mBackgroundColor);
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    // Turns an ARGB color into the "r,g,b,a" list used by the rgba() in mCore.
    private String toRgba(final int color) {
        // %08x prints all 32 bits as eight hex digits, so the fixed two-character slices below
        // pick alpha, red, green and blue. Color.BLACK gives "ff000000", so the method returns
        // "0,0,0,255".
        final String argbHex = String.format(Locale.US, "%08x", color);
        final int alpha = Integer.parseInt(argbHex.substring(0, 2), 16);
        final int red = Integer.parseInt(argbHex.substring(2, 4), 16);
        final int green = Integer.parseInt(argbHex.substring(4, 6), 16);
        final int blue = Integer.parseInt(argbHex.substring(6, 8), 16);
        return String.format(Locale.US, "%d,%d,%d,%d", red, green, blue, alpha);
    }

    @Override
    public void setBackgroundColor(final int color) {
        mBackgroundColor = color;
        reloadData();
    }

    /**
     * space is only the extra gap. The stored line height is the current text size plus it, so
     * size 30 and space 6 give 36.
     */
    public void setLineSpacing(final int space) {
        mLineSpacing = mTextSize + space;
        reloadData();
    }

    public void setText(final String text) {
        if (text == null) {
            mText = "";
        } else {
            mText = text;
        }
        reloadData();
    }

    public void setTextColor(final int color) {
        mTextColor = color;
        reloadData();
    }

    public void setTextSize(final int size) {
        mTextSize = size;
        reloadData();
    }

}
