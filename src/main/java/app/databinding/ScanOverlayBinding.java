/*
 * Holds the message text, barcode reading overlay and preview image views of a scan overlay layout
 * as final fields, and passes the binding component and root to ViewDataBinding with no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;

public abstract class ScanOverlayBinding extends ViewDataBinding {
  public final TextView messageView;

  public final BarcodeReadingOverlayView readingOverlay;

  public final ImageView previewImage;

  public ScanOverlayBinding(Object _bindingComponent, View _root,
      TextView messageView, BarcodeReadingOverlayView readingOverlay, ImageView previewImage) {
    super(_bindingComponent, _root, 0);
    this.messageView = messageView;
    this.readingOverlay = readingOverlay;
    this.previewImage = previewImage;
  }
}
