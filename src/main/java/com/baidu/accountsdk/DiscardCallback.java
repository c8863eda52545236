/*
 * Wraps an ICallback so it can be muted: after discard(), later results are dropped. Exceptions
 * thrown by the delegate are caught and printed instead of reaching the caller.
 */
package com.baidu.accountsdk;

public class DiscardCallback<T> implements ICallback<T> {

    private ICallback<T> delegate;
    private boolean discarded = false;

    private DiscardCallback(ICallback<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> DiscardCallback<T> wrapDiscard(ICallback<T> delegate) {
        return new DiscardCallback<T>(delegate);
    }

    public ICallback<T> discard() {
        this.discarded = true;

        // Returns the wrapper itself for chaining.
        return this;
    }

    @Override
    public void onCallback(int resultCode, String resultDesc, T extraData) {
        if (discarded == false && delegate != null) {
            try {
                delegate.onCallback(resultCode, resultDesc, extraData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
