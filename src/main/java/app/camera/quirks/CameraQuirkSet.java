/*
 * A marker interface that extends CameraX's Quirk type and adds no members.
 */
package app.camera.quirks;

import androidx.camera.core.impl.Quirk;

public interface CameraQuirkSet extends Quirk {
}
