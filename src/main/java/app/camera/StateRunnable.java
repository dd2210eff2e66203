/*
 * Applies a boolean to one of three targets chosen by opcode. Opcode 0 toggles
 * CameraControlImpl.active, submitting a pending request on activation or cancelling the completer
 * on deactivation. Opcode 1 passes the flag to a dispatcher's listener. Any other opcode reads an
 * installation entry under locks, registers or refreshes it, persists it and reports success or
 * failure to its manager.
 */
package app.camera;

import actions.ActionHolder;

import androidx.activity.l_2;

import appcore.AppInstance;

import app.main.CaptureSessionManager;

import core.OperationCanceledException;

import installations.InstallationException;
import installations.InstallationManager;

import java.io.IOException;

import locking.ProcessLock;

import persistence.InstallationEntry;

import util.Util;

// Applies a boolean state change to a target selected by opcode.
public final class StateRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int opcode;

    public StateRunnable(boolean flag, int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.opcode) {
            case 0:
                CameraControlImpl cameraControlImpl = (CameraControlImpl) this.target;
                // A flag equal to the current state does nothing, so repeating the same change
                // neither resubmits nor cancels.
                if (cameraControlImpl.active != this.flag) {
                    cameraControlImpl.active = this.flag;
                    if (cameraControlImpl.active) {
                        // A request that setCompleter left pending while the control was inactive
                        // is submitted now, and pending is cleared so it is not submitted twice.
                        if (cameraControlImpl.pending) {
                            CaptureSessionManager captureSessionManager = cameraControlImpl.cameraControl;
                            captureSessionManager.getClass();
                            captureSessionManager.executor.execute(new l_2(captureSessionManager, 1));
                            cameraControlImpl.pending = false;
                            return;
                        }
                        return;
                    } else if (cameraControlImpl.completer != null) {
                        cameraControlImpl.completer.setException(new OperationCanceledException("The camera control has became inactive."));
                        cameraControlImpl.completer = null;
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                ActionHolder.Dispatcher dispatcher = (ActionHolder.Dispatcher) this.target;
                dispatcher.getClass();
                int version = Util.version;
                dispatcher.listener.onFlagChanged(this.flag);
                return;
            default:
                InstallationManager manager = (InstallationManager) this.target;
                Object lockObject = InstallationManager.lock;
                manager.getClass();
                InstallationEntry entry;
                synchronized (InstallationManager.lock) {
                    AppInstance app = manager.app;
                    app.checkAlive();
                    // The read happens under both the class-wide lock and the process lock. The
                    // finally releases the process lock even if read throws, and a null lock just
                    // skips the release.
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        entry = manager.store.read();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                InstallationEntry updated;
                try {
                    // Status 5 or 3 is registered. For any other status a true flag forces a
                    // refresh, otherwise the validator decides; when neither applies the task ends
                    // with nothing persisted or reported.
                    if (entry.getStatus() == 5 || entry.getStatus() == 3) {
                        updated = manager.register(entry);
                    } else if (this.flag || manager.validator.needsRefresh(entry)) {
                        updated = manager.refresh(entry);
                    } else {
                        return;
                    }
                } catch (InstallationException e) {
                    manager.onFailure(e);
                    return;
                }
                // The new entry is saved and the change announced before its outcome is judged, so
                // failing entries are persisted too.
                manager.persist(updated);
                manager.onEntryChanged(entry, updated);
                if (updated.getStatus() == 4) {
                    manager.updateId(updated.id);
                }
                if (updated.getStatus() == 5) {
                    manager.onFailure(new InstallationException());
                    return;
                }
                // For example, updated status 4 with state 0: updateId runs, neither failure check
                // matches, and onSuccess receives the entry; state 1 or 2 instead reports an
                // IOException.
                if (updated.state == 2 || updated.state == 1) {
                    i = 1;
                }
                if (i != 0) {
                    manager.onFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    manager.onSuccess(updated);
                    return;
                }
        }
    }
}
