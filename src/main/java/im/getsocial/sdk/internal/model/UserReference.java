/*
 * Holds a user's id, display name and avatar URL as optional strings and moves them through a
 * shaded Thrift struct protocol, both on its own and nested as PromoCode's creator. write and read
 * mirror each other on ids 1 to 3 with string type 11. equals and hashCode use the same three
 * fields.
 */
package im.getsocial.sdk.internal.model;

public final class UserReference {

  public String id;
  public String displayName;
  public String avatarUrl;

  @Override
  public final boolean equals(java.lang.Object toCompare) {
    if (this == toCompare) {
      return true;
    }
    if (toCompare == null) {
      return false;
    }
    if (!(toCompare instanceof UserReference)) {
      return false;
    }
    UserReference from = (UserReference) toCompare;
    // All three fields must match, so two references with the same id but different display names
    // are not equal.
    return
        (
          (id == from.id || id != null && id.equals(from.id)) &&
          (displayName == from.displayName || displayName != null && displayName.equals(from.displayName)) &&
          (avatarUrl == from.avatarUrl || avatarUrl != null && avatarUrl.equals(from.avatarUrl))
        );
  }

  // FNV-style combination of the field hashes
  @Override
  public final int hashCode() {
    int hashCode = 0x1000193;
    // Fields are folded in id order, so reordering these lines changes the hash of every instance.
    hashCode ^= (id == null) ? 0 : id.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (displayName == null) ? 0 : displayName.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public final String toString() {
    return "THUserReference{"
      + "id=" + id
      + ", displayName=" + displayName
      + ", avatarUrl=" + avatarUrl
      + '}';
  }

  // Writes only the fields that are set; type 11 is a string field
  public static void write(im.getsocial.shaded.thrift.protocol.StructProtocol _oprot, UserReference struct) {
    if (struct.id != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(struct.id);
    }
    if (struct.displayName != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(struct.displayName);
    }
    if (struct.avatarUrl != null) {
      _oprot.writeFieldBegin(3, (byte) 11);
      _oprot.writeString(struct.avatarUrl);
    }
    // When this struct is nested, the stop marker is what lets the outer reader's call to
    // UserReference.read return and hand control back to its loop.
    _oprot.writeFieldStop();
  }

  // Reads fields until the stop field; unknown or mistyped fields are skipped
  public static UserReference read(im.getsocial.shaded.thrift.protocol.StructProtocol _iprot) {
    UserReference struct = new UserReference();
    while (true) {
      im.getsocial.shaded.thrift.protocol.FieldHeader schemeField;
      schemeField = _iprot.readFieldBegin();
      // Type 0 is the stop marker. Reaching it returns the struct with whatever fields were seen,
      // and the rest stay null.
      if (schemeField.typeId == 0) {
        break;
      }
      switch (schemeField.fieldId) {
        case 1:
          if (schemeField.typeId == 11) {
            // Repeated ids overwrite, so the last value for id, displayName or avatarUrl wins.
            struct.id = _iprot.readString();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 2:
          if (schemeField.typeId == 11) {
            struct.displayName = _iprot.readString();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 3:
          if (schemeField.typeId == 11) {
            struct.avatarUrl = _iprot.readString();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        default:
          // Unknown ids are skipped by their wire type so that the next header lines up.
          im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          break;
      }
    }
    return struct;
  }

}
