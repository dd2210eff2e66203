/*
 * Holds typed references to a FrameLayout and an ExoPlayer PlayerView for a binding subclass, with
 * no local observable slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final PlayerView playerView;

    public PlayerBinding(Object obj, View view, FrameLayout frameLayout2, PlayerView playerView2) {
        super(obj, view, 0);
        this.frameLayout = frameLayout2;
        this.playerView = playerView2;
    }
}
