package com.bridetra.platform.view.gifts;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bridetra.game.helper.ex.uservice.IUserService;

class UserServiceConnection implements ServiceConnection {
    final MessageView owner;

    UserServiceConnection(MessageView view) {
        owner = view;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Wraps the binder in the helper's interface, which handleAction uses.
        owner.userService = IUserService.Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // After a disconnect, actions are dropped until ensureService rebinds.
        owner.userService = null;
    }
}
