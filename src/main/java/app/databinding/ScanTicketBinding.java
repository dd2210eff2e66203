/*
 * Abstract binding for a barcode scanning screen. It holds the camera, overlay, loading,
 * maintenance and toolbar views as fields, plus a nullable scan view model that subclasses set.
 * The constructor only stores the views it is given and reserves two observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.scan.reader.ScanTicketViewModel;
import nl.jalsatra.android.scan.reader.camera.CameraPreview;
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;

public abstract class ScanTicketBinding extends ViewDataBinding {
   @NonNull
   public final ImageView flashImage;
   @NonNull
   public final BarcodeLoadingCirclesView loading;
   @NonNull
   public final CameraPreview cameraPreview;
   @NonNull
   public final MaintenanceView maintenanceView;
   @NonNull
   public final BarcodeReadingOverlayView scanOverlay;
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * The toolbar include is the only nullable view field, so callers must check it before use.
    */
   @Nullable
   public final ToolbarBinding7 toolbarInclude;
   @NonNull
   public final TextView titleText;
   @Nullable
   public ScanTicketViewModel viewModel;

   public ScanTicketBinding(Object bindingComponent, View root, TextView titleText, ToolbarBinding7 toolbarInclude, BarcodeLoadingCirclesView loading, MaintenanceView maintenanceView, CameraPreview cameraPreview, BarcodeReadingOverlayView scanOverlay, ImageView flashImage, ConstraintLayout rootLayout) {
      // Reserves two local observable slots for subclasses to register LiveData into.
      super(bindingComponent, root, 2);
      this.titleText = titleText;
      this.toolbarInclude = toolbarInclude;
      this.loading = loading;
      this.maintenanceView = maintenanceView;
      this.cameraPreview = cameraPreview;
      this.scanOverlay = scanOverlay;
      this.flashImage = flashImage;
      this.rootLayout = rootLayout;
   }

   public abstract void setViewModel(@Nullable ScanTicketViewModel viewModel);
}
