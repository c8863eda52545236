/*
 * Reloads the mail list and reposts itself on the manager's handler, so once posted it repeats
 * every refreshInterval. It stops only when startRefresh removes it and posts a new task.
 */
package cn.elreza.ko.mobile.battle;

import android.content.Context;

final class MailRefreshTask implements Runnable {

        final Context context;

        final MailListener listener;

        final MailManager mailManager;

        MailRefreshTask(MailManager mailManager, Context context, MailListener listener) {
            this.mailManager = mailManager;
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void run() {
            MailManager.logger.d("refreshTask");
            mailManager.loadMailList(context, listener);
            // Reposting after each run keeps the loop alive even when the load returns early for
            // no network or no context.
            mailManager.handler.postDelayed(this, mailManager.refreshInterval);
        }
    }
