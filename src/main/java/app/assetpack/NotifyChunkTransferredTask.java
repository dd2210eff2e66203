/*
 * Tells the remote asset service that one chunk of a module slice has been transferred. execute()
 * sends session id, module name, slice id and chunk number in a Bundle, along with the client's
 * package name and options. ChunkTransferredCallback carries the service's reply to callback. On
 * RemoteException the error is only logged; callback is not completed from this method.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteAssetService;
import internal.RemoteTask;
import tasks.TaskCompletion;

public final class NotifyChunkTransferredTask extends RemoteTask {
    public final AssetPackServiceClient session;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskCompletion callback;

    public NotifyChunkTransferredTask(AssetPackServiceClient serviceClient, TaskCompletion task, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCompletion callback) {
        super(task);
        this.session = serviceClient;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AssetPackServiceClient serviceClient = this.session;
        try {
            // Uses the same bundle keys as the chunk file descriptor request. The two requests
            // differ only in which remote method they call.
            RemoteAssetService service = (RemoteAssetService) serviceClient.connection.service;
            String packageName = serviceClient.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            String sliceId = this.sliceId;
            int chunkNumber = this.chunkNumber;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            service.notifyChunkTransferred(packageName, bundle, AssetPackServiceClient.createOptions(), new ChunkTransferredCallback(serviceClient, this.callback));
        } catch (RemoteException e) {
            // Unlike the file descriptor request, nothing is set on callback here, so its waiter
            // sees no result from this path.
            AssetPackServiceClient.logger.error(e, "notifyChunkTransferred");
        }
    }
}
