/*
 * Reports to the remote asset service that a module is complete within a session. The Bundle
 * carries only the session id and module name. versionCode is not sent; it goes to
 * ModuleCompletedCallback together with the client, the completion, the session id and the module
 * name. On RemoteException the error is only logged.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteAssetService;
import internal.RemoteTask;
import tasks.TaskCompletion;

public final class NotifyModuleCompletedTask extends RemoteTask {
    public final AssetPackServiceClient session;
    public final int sessionId;
    public final String moduleName;
    public final TaskCompletion callback;
    public final int versionCode;

    /**
     * callback comes before versionCode in the parameter list, whereas the sibling task
     * constructors end with callback.
     */
    public NotifyModuleCompletedTask(AssetPackServiceClient serviceClient, TaskCompletion task, int sessionId, String moduleName, TaskCompletion callback, int versionCode) {
        super(task);
        this.session = serviceClient;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.versionCode = versionCode;
    }

    @Override
    public final void execute() {
        try {
            // The whole request, including the client lookup, sits inside try, but only
            // RemoteException is caught.
            AssetPackServiceClient serviceClient = this.session;
            RemoteAssetService service = (RemoteAssetService) serviceClient.connection.service;
            String packageName = serviceClient.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            service.notifyModuleCompleted(packageName, bundle, AssetPackServiceClient.createOptions(), new ModuleCompletedCallback(this.session, this.callback, this.sessionId, this.moduleName, this.versionCode));
        } catch (RemoteException e) {
            AssetPackServiceClient.logger.error(e, "notifyModuleCompleted");
        }
    }
}
