/*
 * Runnable that hands a registration's data to one listener, tagged with the source's class;
 * registerListener posts it so a late listener receives data already loaded, read when the task
 * runs rather than when posted.
 */
package cn.elreza.ko.tv.datasource;

import cn.elreza.ko.log.Logger;

final class DataDeliveryTask implements Runnable {

    final Registration registration;
    final DataListener listener;

    DataDeliveryTask(Registration registration, DataListener listener) {
        this.registration = registration;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Logger logger = Registration.logger;
        listener.onData(registration.source.getClass(), registration.data);
    }
}
