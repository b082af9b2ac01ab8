/*
 * Tests each model's read by writing raw field headers and values through a StructProtocol, then
 * decoding from that same protocol and checking the fields. The helpers write one typed field at a
 * time, so a test sets exact ids, types, nesting and stop markers. Checks cover absent fields
 * staying null, nested structs and lists, list order, and skipping of unknown ids and wrong types.
 * One test shows the bytes match what Thrift's own compact protocol writes.
 */
package im.getsocial.sdk.internal.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import im.getsocial.shaded.thrift.protocol.StructProtocol;
import java.util.Arrays;
import java.util.Collections;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

/** Each model's read, from bytes written field by field as a server would send them. */
public class ModelReadTest {
  /**
   * JUnit builds a new instance for each test, so every test gets its own protocol and writes
   * never leak between tests.
   */
  private final StructProtocol protocol = ModelWriteTest.protocol();

  /**
   * Type 11 is Thrift's string; the helper writes only the header and the value, with no stop
   * marker.
   */
  private void string(int id, String value) {
    protocol.writeFieldBegin(id, (byte) 11);
    protocol.writeString(value);
  }

  private void i32(int id, int value) {
    protocol.writeFieldBegin(id, (byte) 8);
    protocol.writeI32(value);
  }

  /**
   * Writes a map field with string keys and values and exactly one entry, matching the
   * single-entry maps the tests compare against.
   */
  private void stringMap(int id, String key, String value) {
    protocol.writeFieldBegin(id, (byte) 13);
    protocol.writeMapBegin((byte) 11, (byte) 11, 1);
    protocol.writeString(key);
    protocol.writeString(value);
  }

  @Test
  public void inviteContentReadsStringsAndMaps() {
    string(1, "https://example.com/i.png");
    stringMap(2, "en", "Join me");
    stringMap(3, "en", "Play with me");
    // Field 4 is left out, and gifUrl is expected to stay null.
    string(5, "https://example.com/v.mp4");
    protocol.writeFieldStop();

    InviteContent content = InviteContent.read(protocol);
    assertEquals("https://example.com/i.png", content.imageUrl);
    assertEquals(Collections.singletonMap("en", "Join me"), content.subject);
    assertEquals(Collections.singletonMap("en", "Play with me"), content.text);
    assertNull(content.gifUrl);
    assertEquals("https://example.com/v.mp4", content.videoUrl);
  }

  @Test
  public void tokenInfoReadsReferrerFromFieldOne() {
    string(1, "u-7");
    string(2, "tok");
    // Type 2 is Thrift's bool; fields 3 and 6 are left out, and provider is expected to stay null.
    protocol.writeFieldBegin(4, (byte) 2);
    protocol.writeBool(true);
    stringMap(5, "level", "3");
    protocol.writeFieldBegin(7, (byte) 2);
    protocol.writeBool(false);
    stringMap(8, "raw", "x");
    string(9, "trace");
    protocol.writeFieldStop();

    TokenInfo info = TokenInfo.read(protocol);
    assertEquals("u-7", info.referrerUserId);
    assertEquals("tok", info.token);
    assertNull(info.provider);
    assertEquals(Boolean.TRUE, info.firstMatch);
    assertEquals(Collections.singletonMap("level", "3"), info.linkParams);
    assertEquals(Boolean.FALSE, info.guaranteedMatch);
    assertEquals(Collections.singletonMap("raw", "x"), info.originalData);
    assertEquals("trace", info.debug);
  }

  /**
   * Writes one struct's fields and its stop marker with no header of its own, as a list element
   * needs.
   */
  private void writeMention(String userId, int start, int end) {
    string(1, userId);
    i32(2, start);
    i32(3, end);
    protocol.writeFieldStop();
  }

  private static Mention mention(String userId, Integer start, Integer end) {
    Mention mention = new Mention();
    mention.userId = userId;
    mention.startIndex = start;
    mention.endIndex = end;
    return mention;
  }

  @Test
  public void activityPostReadsEveryField() {
    string(1, "post-1");
    // Type 12 opens a nested struct whose own fields follow up to its stop marker.
    protocol.writeFieldBegin(2, (byte) 12);
    string(1, "Hi @ada and @bob");
    protocol.writeFieldBegin(3, (byte) 12);
    string(1, "Play");
    string(2, "open-level");
    // The first stop closes the button and the second the content; dropping either would put the
    // remaining fields in the wrong struct.
    protocol.writeFieldStop();
    protocol.writeFieldStop();
    protocol.writeFieldBegin(3, (byte) 12);
    string(1, "u-9");
    string(2, "Eve");
    string(3, "https://example.com/e.png");
    protocol.writeFieldStop();
    i32(4, 1700000000);
    i32(7, 2);
    i32(8, 5);
    protocol.writeFieldBegin(9, (byte) 2);
    protocol.writeBool(false);
    // Type 15 is a list; its header gives element type 12 and a count of 2, and two bare mention
    // structs follow.
    protocol.writeFieldBegin(11, (byte) 15);
    protocol.writeListBegin((byte) 12, 2);
    writeMention("u-1", 3, 7);
    writeMention("u-2", 12, 16);
    // This stop ends the post itself, after the list's two elements.
    protocol.writeFieldStop();

    ActivityPost post = ActivityPost.read(protocol);
    ActivityPost expected = new ActivityPost();
    expected.id = "post-1";
    expected.content = new Content();
    expected.content.text = "Hi @ada and @bob";
    expected.content.button = new Button();
    expected.content.button.title = "Play";
    expected.content.button.action = "open-level";
    expected.author = new Author();
    expected.author.id = "u-9";
    expected.author.displayName = "Eve";
    expected.author.avatarUrl = "https://example.com/e.png";
    expected.createdAt = 1700000000;
    expected.commentsCount = 2;
    expected.likesCount = 5;
    expected.likedByMe = false;
    expected.mentions = Arrays.asList(mention("u-1", 3, 7), mention("u-2", 12, 16));
    assertEquals(expected, post);
    assertEquals(expected.hashCode(), post.hashCode());
    assertEquals(Boolean.FALSE, post.likedByMe);
    assertNull(post.stickyStart);
    assertNull(post.feedId);
  }

  @Test
  public void contentReadsButton() {
    string(1, "Hello");
    protocol.writeFieldBegin(3, (byte) 12);
    string(1, "Play");
    string(2, "open-level");
    protocol.writeFieldStop();
    string(4, "https://example.com/v.mp4");
    protocol.writeFieldStop();

    Content content = Content.read(protocol);
    assertEquals("Hello", content.text);
    assertEquals("Play", content.button.title);
    assertEquals("open-level", content.button.action);
    assertEquals("https://example.com/v.mp4", content.videoUrl);
  }

  private static ApiError error(int code, String message) {
    ApiError error = new ApiError();
    error.errorCode = code;
    error.errorMsg = message;
    return error;
  }

  @Test
  public void errorsExceptionReadsErrorsInOrder() {
    protocol.writeFieldBegin(1, (byte) 15);
    protocol.writeListBegin((byte) 12, 2);
    i32(1, 404);
    string(2, "not found");
    protocol.writeFieldStop();
    i32(1, 500);
    string(2, "server error");
    protocol.writeFieldStop();
    protocol.writeFieldStop();

    ErrorsException read = ErrorsException.read(protocol);
    ErrorsException expected = new ErrorsException();
    expected.errors = Arrays.asList(error(404, "not found"), error(500, "server error"));
    assertEquals(expected, read);
    assertEquals(expected.hashCode(), read.hashCode());
    expected.errors = Arrays.asList(error(500, "server error"), error(404, "not found"));
    assertNotEquals(expected, read);
  }

  @Test
  public void suggestedFriendReadsUserAndMutualFriends() {
    protocol.writeFieldBegin(1, (byte) 12);
    string(1, "u-3");
    string(2, "Bob");
    // The nested user has no avatar field, so both sides keep it null and still compare equal.
    protocol.writeFieldStop();
    i32(2, 4);
    protocol.writeFieldStop();

    SuggestedFriend expected = new SuggestedFriend();
    expected.user = new User();
    expected.user.id = "u-3";
    expected.user.displayName = "Bob";
    expected.mutualFriends = 4;
    assertEquals(expected, SuggestedFriend.read(protocol));
  }

  @Test
  public void unknownIdsAndWrongTypesAreSkippedAndLaterFieldsRead() {
    // Field 99 is unknown, so the whole nested struct, including its inner list, must be skipped
    // as one unit.
    protocol.writeFieldBegin(99, (byte) 12);
    string(1, "nested");
    protocol.writeFieldBegin(2, (byte) 15);
    protocol.writeListBegin((byte) 11, 2);
    protocol.writeString("a");
    protocol.writeString("b");
    // This stop belongs to the skipped struct, not to the promo code, so reading goes on with
    // field 6.
    protocol.writeFieldStop();
    // Fields 6 and 3 carry types the promo code does not take there, so the assertions below find
    // maxClaims and creator null.
    string(6, "not an i32");
    protocol.writeFieldBegin(3, (byte) 13);
    protocol.writeMapBegin((byte) 11, (byte) 11, 0);
    string(4, "WELCOME10");
    i32(7, 3);
    protocol.writeFieldStop();

    PromoCode promo = PromoCode.read(protocol);
    assertNull(promo.maxClaims);
    assertNull(promo.creator);
    assertEquals("WELCOME10", promo.code);
    assertEquals(Integer.valueOf(3), promo.numClaims);

    // The same protocol goes on with a token info whose field 1 arrives as an i32 instead of a
    // string and field 42 as an unknown i64; both are skipped and the token is still read.
    i32(1, 7);
    protocol.writeFieldBegin(42, (byte) 10);
    protocol.writeI64(1L);
    string(2, "tok");
    protocol.writeFieldStop();

    TokenInfo info = TokenInfo.read(protocol);
    assertNull(info.referrerUserId);
    assertEquals("tok", info.token);
  }

  /**
   * The compact encoding writes no field names, so an empty name is enough; a struct-typed field
   * also opens the nested struct on the peer.
   */
  private static void peerField(TProtocol peer, byte type, int id) throws TException {
    peer.writeFieldBegin(new TField("", type, (short) id));
    if (type == TType.STRUCT) {
      peer.writeStructBegin(new TStruct());
    }
  }

  /**
   * Ending the struct brings the peer back to the enclosing struct's last field id before the next
   * field.
   */
  private static void peerStop(TProtocol peer) throws TException {
    peer.writeFieldStop();
    peer.writeStructEnd();
  }

  /** The compact protocol restarts field-id deltas in each struct, as a Thrift peer frames it. */
  @Test
  public void compactProtocolReadsAndWritesStructsAsAThriftPeer() throws TException {
    TMemoryBuffer peerBytes = new TMemoryBuffer(128);
    TProtocol peer = new TCompactProtocol(peerBytes);
    // The first top-level struct is the promo code: a nested creator in field 3, then the code in
    // field 4.
    peer.writeStructBegin(new TStruct());
    peerField(peer, TType.STRUCT, 3);
    peerField(peer, TType.STRING, 1);
    peer.writeString("u-1");
    peerStop(peer);
    // Field 4 after the nested struct is encoded as a delta from 3, the outer struct's last id,
    // and the model writer must produce the same framing.
    peerField(peer, TType.STRING, 4);
    peer.writeString("WELCOME10");
    peerStop(peer);
    // The second top-level struct is the private user: a list of two identity structs in field 8
    // and a string in field 10.
    peer.writeStructBegin(new TStruct());
    peerField(peer, TType.LIST, 8);
    peer.writeListBegin(new TList(TType.STRUCT, 2));
    for (String provider : new String[] {"email", "device"}) {
      peer.writeStructBegin(new TStruct());
      peerField(peer, TType.STRING, 1);
      peer.writeString(provider);
      peerStop(peer);
    }
    peerField(peer, TType.STRING, 10);
    peer.writeString("2026-12-17");
    peerStop(peer);

    PromoCode promo = new PromoCode();
    promo.creator = new UserReference();
    promo.creator.id = "u-1";
    promo.code = "WELCOME10";
    PrivateUser user = new PrivateUser();
    // Built to match the peer's identities, which hold only field 1.
    user.identities = Arrays.asList(
        ModelWriteTest.identity("email", null, null), ModelWriteTest.identity("device", null, null));
    user.installDate = "2026-12-17";
    TMemoryBuffer modelBytes = new TMemoryBuffer(128);
    StructProtocol writer = new StructProtocol(new TCompactProtocol(modelBytes));
    PromoCode.write(writer, promo);
    PrivateUser.write(writer, user);
    // Copies only the bytes written, since getArray can return a buffer longer than length().
    assertArrayEquals(
        Arrays.copyOf(peerBytes.getArray(), peerBytes.length()),
        Arrays.copyOf(modelBytes.getArray(), modelBytes.length()));

    // Reading the peer's bytes must give objects equal to the ones just written, in the same
    // order.
    StructProtocol reader = new StructProtocol(new TCompactProtocol(peerBytes));
    assertEquals(promo, PromoCode.read(reader));
    assertEquals(user, PrivateUser.read(reader));
  }
}
