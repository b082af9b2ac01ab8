/*
 * Builds a promo code and a private user, writes both into one in-memory buffer with Thrift's
 * binary protocol wrapped in StructProtocol, then reads them back in the same order. It prints
 * each result along with whether it equals the original. Writes and reads share the one protocol
 * object, so the buffer works as a queue: each read takes the bytes its matching write produced.
 */
import im.getsocial.sdk.internal.model.Identity;
import im.getsocial.sdk.internal.model.PrivateUser;
import im.getsocial.sdk.internal.model.PromoCode;
import im.getsocial.sdk.internal.model.UserReference;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import java.util.Arrays;
import java.util.Collections;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;

/** Writes a promo code and a user through Thrift's binary protocol in memory and reads them back. */
public final class RoundTripExample {
  public static void main(String[] args) throws Exception {
    PromoCode promo = new PromoCode();
    promo.code = "WELCOME10";
    promo.creator = new UserReference();
    promo.creator.id = "u-1";
    promo.creator.displayName = "Ada";
    promo.customData = Collections.singletonMap("campaign", "winter");
    promo.maxClaims = 100;
    promo.enabled = true;

    PrivateUser user = new PrivateUser();
    user.id = "u-1";
    user.displayName = "Ada";
    user.identities = Arrays.asList(identity("email", "ada@example.com"), identity("device", "d-42"));
    user.publicProperties = Collections.singletonMap("level", "7");

    StructProtocol protocol = new StructProtocol(new TBinaryProtocol(new TMemoryBuffer(256)));
    PromoCode.write(protocol, promo);
    PrivateUser.write(protocol, user);
    // Reads must follow the write order; reading PrivateUser first would start on the promo code's
    // bytes.
    PromoCode promoRead = PromoCode.read(protocol);
    PrivateUser userRead = PrivateUser.read(protocol);

    System.out.println(promoRead + " equal: " + promo.equals(promoRead));
    System.out.println(userRead + " equal: " + user.equals(userRead));
  }

  private static Identity identity(String provider, String providerId) {
    Identity identity = new Identity();
    identity.provider = provider;
    identity.providerId = providerId;
    return identity;
  }
}
