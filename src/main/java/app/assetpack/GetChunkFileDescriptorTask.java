/*
 * Asks the bound remote asset service for a chunk's file descriptor, identified by session id,
 * module name, slice id and chunk number. execute() puts these into a Bundle under fixed keys and
 * sends it with the client's package name and the options from createOptions().
 * ChunkFileDescriptorCallback receives the reply, together with the client and the completion. A
 * RemoteException is logged with the request's arguments and set as an error on that completion.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteAssetService;
import internal.RemoteTask;
import tasks.TaskCompletion;

public final class GetChunkFileDescriptorTask extends RemoteTask {
    public final AssetPackServiceClient session;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    /**
     * This completion is separate from the task passed to super. Only this one is given to the
     * callback or receives the error set here.
     */
    public final TaskCompletion callback;

    public GetChunkFileDescriptorTask(AssetPackServiceClient serviceClient, TaskCompletion task, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCompletion callback) {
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
        TaskCompletion callback = this.callback;
        int sessionId = this.sessionId;
        int chunkNumber = this.chunkNumber;
        String sliceId = this.sliceId;
        String moduleName = this.moduleName;
        AssetPackServiceClient serviceClient = this.session;
        try {
            // The service is read from the client's connection at execution time. Only
            // RemoteException is caught, so any other exception, such as a cast failure,
            // propagates out of execute().
            RemoteAssetService service = (RemoteAssetService) serviceClient.connection.service;
            String packageName = serviceClient.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            service.getChunkFileDescriptor(packageName, bundle, AssetPackServiceClient.createOptions(), new ChunkFileDescriptorCallback(serviceClient, callback));
        } catch (RemoteException e) {
            // The chunk number and session id are boxed so they can fill the %d placeholders of
            // the log format.
            AssetPackServiceClient.logger.log("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId, Integer.valueOf(chunkNumber), Integer.valueOf(sessionId));
            callback.setError(new RuntimeException(e));
        }
    }
}
