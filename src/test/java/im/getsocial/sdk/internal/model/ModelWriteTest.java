/*
 * Checks that the model classes encode through StructProtocol over an Apache Thrift binary
 * protocol in an in-memory buffer. Each test writes into the shared protocol and then reads back
 * from the same buffer, so reads consume bytes in the order they were written. Some tests walk the
 * encoding with expectField and expectStop, checking field ids and Thrift type codes in order.
 * Others rebuild the object with the model's own read and compare it by equals, hashCode or
 * toString. In every case, fields left unset must not appear.
 */
package im.getsocial.sdk.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.ListHeader;
import im.getsocial.shaded.thrift.protocol.MapHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

/** Each model's write, read back field by field or through the model's own read. */
public class ModelWriteTest {
  /**
   * JUnit 4 makes a new instance for each test method, so each test starts with an empty buffer.
   */
  private final StructProtocol protocol = protocol();

  /**
   * Any construction failure becomes an AssertionError, so the field initializer needs no throws
   * clause and a failure shows up as a failed test.
   */
  static StructProtocol protocol() {
    try {
      return new StructProtocol(new TBinaryProtocol(new TMemoryBuffer(256)));
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * The type is a Thrift type code: 2 bool, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 15 list.
   * After a struct header, the protocol has already entered the nested struct, so the next call
   * reads that struct's first field.
   */
  private void expectField(int id, int type) {
    FieldHeader field = protocol.readFieldBegin();
    assertEquals(id, field.fieldId);
    assertEquals(type, field.typeId);
  }

  /**
   * Type 0 is STOP, which closes the innermost open struct; the field id is not checked.
   */
  private void expectStop() {
    assertEquals(0, protocol.readFieldBegin().typeId);
  }

  static Identity identity(String provider, String providerId, String accessToken) {
    Identity identity = new Identity();
    identity.provider = provider;
    identity.providerId = providerId;
    identity.accessToken = accessToken;
    return identity;
  }

  /**
   * Consecutive arguments pair up as key and value, and a duplicate key keeps the later value. An
   * odd count throws on the last key. HashMap order is not fixed, so the byte-level walks below
   * use only one-entry maps.
   */
  private static Map<String, String> map(String... keysAndValues) {
    Map<String, String> map = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  @Test
  public void activitiesQueryWritesSetFieldsAndTagsInOrder() {
    ActivitiesQuery query = new ActivitiesQuery();
    query.limit = 20;
    query.userId = "u-1";
    query.friendsFeed = false;
    query.tags = Arrays.asList("sports", "news", "art");
    ActivitiesQuery.write(protocol, query);

    // Fields 2 and 3 are unset and absent, and the written ids come in ascending order.
    // friendsFeed is still written, because false is a set value.
    expectField(1, 8);
    assertEquals(20, protocol.readI32());
    expectField(4, 11);
    assertEquals("u-1", protocol.readString());
    expectField(5, 2);
    assertEquals(false, protocol.readBool());
    expectField(6, 15);
    // A list header gives the count and element type, and the three strings follow without field
    // headers.
    ListHeader tags = protocol.readListBegin();
    assertEquals(3, tags.size);
    assertEquals("sports", protocol.readString());
    assertEquals("news", protocol.readString());
    assertEquals("art", protocol.readString());
    expectStop();
  }

  @Test
  public void identityAndUserReferenceRoundTrip() {
    Identity identity = identity("email", "ada@example.com", "token");
    UserReference reference = new UserReference();
    reference.id = "u-1";
    reference.avatarUrl = "https://example.com/a.png";
    // Both models share one buffer, so they must be read in the order they were written. Each read
    // stops at its own STOP, which leaves the next read at the start of the UserReference.
    Identity.write(protocol, identity);
    UserReference.write(protocol, reference);

    Identity identityRead = Identity.read(protocol);
    UserReference referenceRead = UserReference.read(protocol);
    assertNotSame(identity, identityRead);
    assertEquals(identity, identityRead);
    assertEquals(identity.hashCode(), identityRead.hashCode());
    assertEquals(reference, referenceRead);
    // displayName was never set, so it stays null after the round trip.
    assertEquals(null, referenceRead.displayName);
  }

  @Test
  public void promoCodeRoundTripKeepsFalseFlagApartFromNull() {
    PromoCode promo = new PromoCode();
    promo.id = "p-1";
    promo.code = "WELCOME10";
    promo.creator = new UserReference();
    promo.creator.id = "u-1";
    promo.customData = map("campaign", "winter", "tier", "gold");
    promo.maxClaims = 100;
    // This value exceeds the int maximum of 2147483647, so it checks that the full 64-bit encoding
    // is used.
    promo.validUntil = 1893456000000L;
    promo.makeFriends = false;
    promo.enabled = true;
    PromoCode.write(protocol, promo);

    PromoCode read = PromoCode.read(protocol);
    assertEquals(promo, read);
    assertEquals(promo.hashCode(), read.hashCode());
    assertEquals(promo.toString(), read.toString());
    // The test expects these flags to be nullable: a written false reads back as Boolean.FALSE,
    // while makeReferrer was never written and stays null.
    assertEquals(Boolean.FALSE, read.makeFriends);
    assertEquals(null, read.makeReferrer);
    assertEquals(Long.valueOf(1893456000000L), read.validUntil);
  }

  @Test
  public void privateUserRoundTripWithIdentitiesAndProperties() {
    PrivateUser user = new PrivateUser();
    user.id = "u-1";
    user.password = "secret";
    user.publicProperties = map("level", "7", "team", "red");
    user.internalPrivateProperties = map("source", "ad");
    // identities is a list of structs, and the first identity has a null accessToken. That field
    // is left out of the encoding and reads back as null, so the lists still compare equal element
    // by element.
    user.identities = Arrays.asList(identity("email", "ada@example.com", null), identity("device", "d-42", "t"));
    user.installProvider = "store";
    PrivateUser.write(protocol, user);

    PrivateUser read = PrivateUser.read(protocol);
    assertEquals(user, read);
    assertEquals(user.identities, read.identities);
    // privateProperties was never set and reads back as null, not as an empty map.
    assertEquals(null, read.privateProperties);
  }

  @Test
  public void activityPostContentWritesTextButtonAndAction() {
    ActivityPostContent content = new ActivityPostContent();
    content.text = "Hello";
    content.buttonTitle = "Play";
    content.buttonAction = "open-level";
    content.action = new PostAction();
    content.action.type = "open_url";
    content.action.data = map("url", "https://example.com");
    ActivityPostContent.write(protocol, content);

    expectField(1, 11);
    assertEquals("Hello", protocol.readString());
    expectField(3, 11);
    assertEquals("Play", protocol.readString());
    expectField(4, 11);
    assertEquals("open-level", protocol.readString());
    // Field 7 is the nested PostAction. Its type field 1 and map field 2 come next, and fields 2,
    // 5 and 6 of the outer struct are absent.
    expectField(7, 12);
    expectField(1, 11);
    assertEquals("open_url", protocol.readString());
    expectField(2, 13);
    // A map header gives the count, and then each key is followed by its value.
    MapHeader data = protocol.readMapBegin();
    assertEquals(1, data.size);
    assertEquals("url", protocol.readString());
    assertEquals("https://example.com", protocol.readString());
    // The first STOP ends PostAction and the second ends ActivityPostContent.
    expectStop();
    expectStop();
  }

  @Test
  public void sdkAuthRequestAllInOneWritesBothPartsAndLeavesUnsetOut() {
    SdkAuthRequestAllInOne request = new SdkAuthRequestAllInOne();
    request.sdkAuthRequest = new SdkAuthRequest();
    request.sdkAuthRequest.appId = "app-1";
    request.sdkAuthRequest.userId = "u-1";
    request.sdkAuthRequest.password = "secret";
    request.processAppOpenRequest = new ProcessAppOpenRequest();
    request.processAppOpenRequest.referrer = "store";
    SdkAuthRequestAllInOne.write(protocol, request);

    // Field 1 is the nested SdkAuthRequest, which ends at the STOP that follows its three strings.
    expectField(1, 12);
    expectField(1, 11);
    assertEquals("app-1", protocol.readString());
    expectField(2, 11);
    assertEquals("u-1", protocol.readString());
    expectField(3, 11);
    assertEquals("secret", protocol.readString());
    expectStop();
    // Field 1 of ProcessAppOpenRequest is unset, so its referrer at field 2 comes first. The last
    // two STOPs close that struct and then the outer request.
    expectField(2, 12);
    expectField(2, 11);
    assertEquals("store", protocol.readString());
    expectStop();
    expectStop();
  }
}
