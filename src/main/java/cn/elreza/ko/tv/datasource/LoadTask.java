/*
 * Runnable held by a Registration's HandlerTimer; each run calls the source's load with the
 * listener given to the Registration, which DataSourceManager sets to its dispatcher.
 */
package cn.elreza.ko.tv.datasource;

import cn.elreza.ko.log.Logger;

final class LoadTask implements Runnable {

    final Registration registration;
    final DataListener listener;

    LoadTask(Registration registration, DataListener listener) {
        this.registration = registration;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Logger logger = Registration.logger;
        registration.source.load(listener);
    }
}
