/*
 * Runs a task repeatedly on the Looper of the thread that created the timer. start posts a message
 * right away. Each handled message runs the task and then reposts itself after intervalMillis, and
 * stop removes every pending message. With maxCount non-zero the task would run that many times
 * before the timer stops itself.
 */
package cn.elreza.ko.game;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.elreza.ko.log.Logger;

public class HandlerTimer implements Handler.Callback {
    private static final Logger LOGGER = Logger.getLogger(HandlerTimer.class);
    private static final int MSG_TIMER = 0x1001;
    public boolean running = false;
    protected Handler handler = null;
    private Runnable task = null;
    private int intervalMillis = 1000;
    private int executedCount = 0;
    private int maxCount = 0;

    public HandlerTimer(int millis, Runnable timerTask) {
        this(millis, timerTask, (int) 0);
    }

    private HandlerTimer(int millis, Runnable timerTask, int maxExecuteCount) {
        super();
        this.intervalMillis = millis;
        this.task = timerTask;
        // A maxCount of 0 means the task repeats until stop.
        this.maxCount = 0;
        Looper looper = Looper.myLooper();
        // new Handler(this) binds to this thread's Looper. The check throws a clearer message when
        // the thread has none.
        if (looper == null) {
            throw new RuntimeException("Can not create HandlerTimer instance inside thread that has not Looper instance.");
        }
        this.handler = new Handler(this);
    }

    private static void runTask(Runnable pRunnable) {
        if (pRunnable != null) {
            pRunnable.run();
        }
    }

    public final void start() {
        if (!this.running) {
            this.running = true;
            // The first run happens at once, not after one interval.
            this.handler.sendEmptyMessage(MSG_TIMER);
        }
    }

    public final void stop() {
        if (this.running) {
            // Clearing every pending message and the running flag ends the cycle. Resetting
            // executedCount makes the next start count from zero.
            this.handler.removeCallbacksAndMessages(null);
            this.running = false;
            this.executedCount = 0;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // A message handled after stop does nothing. Returning true marks every message as
        // handled.
        if (this.running) {
            switch (msg.what) {
                case MSG_TIMER:
                    if (this.maxCount != 0) {
                        Object[] logArgs = {this.executedCount, this.maxCount};
                        this.executedCount++;
                        // For example, with maxCount 3 the task runs on counts 1, 2 and 3. The
                        // fourth message reaches count 4 and stops the timer.
                        if (this.executedCount <= this.maxCount) {
                            runTask(this.task);
                            int tempMills = this.intervalMillis;
                            this.handler.sendEmptyMessageDelayed(MSG_TIMER, tempMills);
                        } else {
                            this.stop();
                        }
                    } else {
                        runTask(this.task);
                        int tempMills = this.intervalMillis;
                        // The next run is scheduled after the task returns, so the period is the
                        // task's own time plus intervalMillis.
                        this.handler.sendEmptyMessageDelayed(MSG_TIMER, tempMills);
                    }
                    break;
            }
        }
        return true;
    }
}
