package cn.elreza.ko.net;

/**
 * A context (usually an activity) that keeps track of the KORequestWorkers running for it, so it
 * can cancel them when it goes away.
 */
public interface KORequestWorkerAttachable {
    void addRequestWorker2WatchList(KORequestWorker worker);

    void removeRequestWorkerFromWatchList(KORequestWorker worker);
}
