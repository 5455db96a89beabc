/*
 * Holds the collaborators a transport scheduling run uses: executor, backend registry, event
 * store, uploader and job scheduler, all fixed at construction. TaskRunner kind 0 reads the
 * registry, scheduler and logger from it.
 */
package app.transport;

import runtime.TransportContext;

import backend.BackendRegistry;

import store.EventStore;

import queue.Uploader;

import scheduling.JobScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportScheduler implements Scheduler {
    /**
     * Named after TransportContext, so messages from TaskRunner kind 0 appear under that class
     * name.
     */
    public static final Logger logger = Logger.getLogger(TransportContext.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final EventStore storage;
    public final Uploader deliveryQueue;
    public final JobScheduler scheduler;

    public TransportScheduler(Executor executor, BackendRegistry backendRegistry, EventStore eventStore, Uploader uploader, JobScheduler jobScheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.storage = eventStore;
        this.deliveryQueue = uploader;
        this.scheduler = jobScheduler;
    }
}
