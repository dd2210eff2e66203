/*
 * The binding inflates the ticket-result item layout through the base library, reserves one local
 * observable field id, and keeps the included result-card binding as a final field. The header and
 * footer setters are abstract, and both fields stay null until a subclass fills them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.tickets.DrawResultViewModel2;
import app.order.BaseViewModel;
import nl.delotto.luckyday.R;

/**
 * Base binding for a panel with an included result card and header and footer
 * variables.
 */
public abstract class  PanelBinding extends ViewDataBinding{
  /**
   * Assigned 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  public final ResultCardBinding includeTicketResult;

  public BaseViewModel mFooter;

  public DrawResultViewModel2 mHeader;

  static {
    DEFAULT_VALUE = 0;
  }

  public PanelBinding(Object _bindingComponent, View _root, ResultCardBinding includeTicketResult) {
    // One local field id is reserved for an observable the subclass may register.
    super(_bindingComponent, _root, 1);
    this.includeTicketResult = includeTicketResult;
  }

  public static PanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.item_ticket_result with no binding component; the PanelBinding return type
    // comes from inflateInternal's generic result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result, root, attachToRoot, null);
  }

  /**
   * Left to a subclass, and the public mFooter and mHeader fields are not touched here.
   */
  public abstract void setFooter(BaseViewModel footerItem);

  public abstract void setHeader(DrawResultViewModel2 headerItem);

}
