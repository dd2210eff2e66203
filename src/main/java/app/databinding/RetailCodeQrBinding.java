/*
 * Abstract binding for an expanded QR view. It holds the included toolbar binding as header, the
 * QR image and the code text, plus a RetailCodeExpandedQrViewModel that subclasses set through
 * setRetailCodeViewModel. The base reserves two local field ids for observed values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrViewModel;

public abstract class RetailCodeQrBinding extends ViewDataBinding {

    public final ToolbarBinding7 header;
    public final TextView codeText;
    public final ImageView qrImage;
    
    public RetailCodeExpandedQrViewModel viewModel;
    
    public RetailCodeQrBinding(final Object _bindingComponent, final View _root,
            final ToolbarBinding7 header, final ImageView qrImage, final TextView codeText) {
        super(_bindingComponent, _root, 2);
        this.header = header;
        this.qrImage = qrImage;
        this.codeText = codeText;
    }
    
    public abstract void setRetailCodeViewModel(RetailCodeExpandedQrViewModel viewModel);
}
