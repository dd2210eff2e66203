/*
 * Tells the remote asset service that a session has failed. It sends only the session id in a
 * Bundle, together with the client's package name and options, and SessionFailedCallback relays
 * the reply to callback. On RemoteException the error is only logged.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteAssetService;
import internal.RemoteTask;
import tasks.TaskCompletion;

public final class NotifySessionFailedTask extends RemoteTask {
    public final AssetPackServiceClient session;
    public final int sessionId;
    public final TaskCompletion callback;

    public NotifySessionFailedTask(AssetPackServiceClient serviceClient, TaskCompletion task, int sessionId, TaskCompletion callback) {
        super(task);
        this.session = serviceClient;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AssetPackServiceClient serviceClient = this.session;
        try {
            RemoteAssetService service = (RemoteAssetService) serviceClient.connection.service;
            String packageName = serviceClient.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            // session_id is the only key sent, so the remote side identifies the failure by
            // session alone.
            bundle.putInt("session_id", sessionId);
            service.notifySessionFailed(packageName, bundle, AssetPackServiceClient.createOptions(), new SessionFailedCallback(serviceClient, this.callback));
        } catch (RemoteException e) {
            AssetPackServiceClient.logger.error(e, "notifySessionFailed");
        }
    }
}
