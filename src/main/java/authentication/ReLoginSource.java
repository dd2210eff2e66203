/*
 * Adapts one of two API calls into an RxJava SingleOnSubscribe, chosen by which constructor ran.
 * Kind 0 forwards a re-login request and token to AuthenticationApi2.emitChangePincode. Kind 1
 * forwards a ticket id and associate request to ProductOrderApi2.associateEmitter. Each subscribe
 * passes the held values and the subscriber's emitter to that static method.
 */
package authentication;

import app.auth.AssociateRequest;
import app.productorder.ProductOrderApi2;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest;

public final class ReLoginSource implements SingleOnSubscribe {

  public final int kind;
  /**
   * The types of first and second depend on kind. loginName holds either the token or the ticket
   * id.
   */
  public final Object first;
  public final Object second;
  public final String loginName;

  public ReLoginSource(AuthenticationApi2 receiver, MobileReLoginRequest request, String newAuthToken) {
    super();
    this.kind = 0;
    this.first = receiver;
    this.second = request;
    this.loginName = newAuthToken;
  }

  public ReLoginSource(ProductOrderApi2 api, String ticketId, AssociateRequest request) {
    super();
    this.kind = 1;
    this.first = api;
    this.loginName = ticketId;
    this.second = request;
  }

  @Override
  public final void subscribe(SingleEmitter emitter) {
    switch (kind) {
      case 0: {
        AuthenticationApi2.emitChangePincode((AuthenticationApi2) first, (MobileReLoginRequest) second, loginName, emitter);
        return;
      }
      // Any kind other than 0 lands here; only the second constructor sets kind to 1.
      default: {
        ProductOrderApi2.associateEmitter((ProductOrderApi2) first, loginName, (AssociateRequest) second, emitter);
        return;
      }
    }
  }
}
