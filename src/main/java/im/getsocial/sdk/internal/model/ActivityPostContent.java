/*
 * Holds the content of an activity post in seven optional public fields and encodes it field by
 * field through a shaded Thrift struct protocol. equals and hashCode use the same seven fields, so
 * two instances with matching values, nulls included, compare equal and hash alike. write emits
 * only the non-null fields, in id order 1 to 7, passes the nested action to PostAction.write, and
 * then closes with a stop marker.
 */
package im.getsocial.sdk.internal.model;

public final class ActivityPostContent {

  public String text;
  public String imageUrl;
  public String buttonTitle;
  public String buttonAction;
  public String language;
  public String videoUrl;
  /**
   * Nested struct, encoded as field 7 by PostAction.write rather than inline.
   */
  public PostAction action;

  @Override
  public final boolean equals(java.lang.Object toCompare) {
    if (this == toCompare) {
      return true;
    }
    if (toCompare == null) {
      return false;
    }
    if (!(toCompare instanceof ActivityPostContent)) {
      return false;
    }
    ActivityPostContent from = (ActivityPostContent) toCompare;
    // Each clause is null-safe: two null fields count as equal, and a null field never equals a
    // non-null one.
    return
        (
          (text == from.text || text != null && text.equals(from.text)) &&
          (imageUrl == from.imageUrl || imageUrl != null && imageUrl.equals(from.imageUrl)) &&
          (buttonTitle == from.buttonTitle || buttonTitle != null && buttonTitle.equals(from.buttonTitle)) &&
          (buttonAction == from.buttonAction || buttonAction != null && buttonAction.equals(from.buttonAction)) &&
          (language == from.language || language != null && language.equals(from.language)) &&
          (videoUrl == from.videoUrl || videoUrl != null && videoUrl.equals(from.videoUrl)) &&
          (action == from.action || action != null && action.equals(from.action))
        );
  }

  // FNV-style combination of the field hashes
  @Override
  public final int hashCode() {
    int hashCode = 0x1000193;
    // Each step XORs in one field's hash and then multiplies, so the result depends on field
    // order. A null field contributes 0, but the multiply still runs.
    hashCode ^= (text == null) ? 0 : text.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (buttonTitle == null) ? 0 : buttonTitle.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (buttonAction == null) ? 0 : buttonAction.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (language == null) ? 0 : language.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (action == null) ? 0 : action.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public final String toString() {
    return "THActivityPostContent{"
      + "text=" + text
      + ", imageUrl=" + imageUrl
      + ", buttonTitle=" + buttonTitle
      + ", buttonAction=" + buttonAction
      + ", language=" + language
      + ", videoUrl=" + videoUrl
      + ", action=" + action
      + '}';
  }

  // Writes only the fields that are set; type 11 is a string, 12 a nested struct
  public static void write(im.getsocial.shaded.thrift.protocol.StructProtocol _oprot, ActivityPostContent struct) {
    // An unset field produces no bytes at all, so on the wire a null field and a field never sent
    // look the same.
    if (struct.text != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(struct.text);
    }
    if (struct.imageUrl != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(struct.imageUrl);
    }
    if (struct.buttonTitle != null) {
      _oprot.writeFieldBegin(3, (byte) 11);
      _oprot.writeString(struct.buttonTitle);
    }
    if (struct.buttonAction != null) {
      _oprot.writeFieldBegin(4, (byte) 11);
      _oprot.writeString(struct.buttonAction);
    }
    if (struct.language != null) {
      _oprot.writeFieldBegin(5, (byte) 11);
      _oprot.writeString(struct.language);
    }
    if (struct.videoUrl != null) {
      _oprot.writeFieldBegin(6, (byte) 11);
      _oprot.writeString(struct.videoUrl);
    }
    if (struct.action != null) {
      _oprot.writeFieldBegin(7, (byte) 12);
      PostAction.write(_oprot, struct.action);
    }
    // The stop marker is written even when every field is null, so an empty instance encodes as
    // just the marker.
    _oprot.writeFieldStop();
  }

}
