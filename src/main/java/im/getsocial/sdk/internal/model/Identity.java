/*
 * Holds a provider name, a provider-side id and an access token as optional strings and moves them
 * through a shaded Thrift struct protocol. write emits fields 1 to 3 for the non-null values, then
 * a stop marker. read loops until it meets type 0, assigns fields by id and leaves anything absent
 * as null, so the ids and types in write and read must stay in step.
 */
package im.getsocial.sdk.internal.model;

public final class Identity {

  public String provider;
  public String providerId;
  public String accessToken;

  @Override
  public final boolean equals(java.lang.Object toCompare) {
    if (this == toCompare) {
      return true;
    }
    if (toCompare == null) {
      return false;
    }
    if (!(toCompare instanceof Identity)) {
      return false;
    }
    Identity from = (Identity) toCompare;
    // All three strings must match, accessToken included, so the same provider account with a
    // different token is not equal.
    return
        (
          (provider == from.provider || provider != null && provider.equals(from.provider)) &&
          (providerId == from.providerId || providerId != null && providerId.equals(from.providerId)) &&
          (accessToken == from.accessToken || accessToken != null && accessToken.equals(from.accessToken))
        );
  }

  // FNV-style combination of the field hashes
  @Override
  public final int hashCode() {
    int hashCode = 0x1000193;
    // A null field XORs in 0, but the multiply still runs. An all-null instance therefore hashes
    // to the odd seed multiplied three times by an odd constant, and that product is odd, so it is
    // never 0.
    hashCode ^= (provider == null) ? 0 : provider.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (providerId == null) ? 0 : providerId.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (accessToken == null) ? 0 : accessToken.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public final String toString() {
    return "THIdentity{"
      + "provider=" + provider
      + ", providerId=" + providerId
      + ", accessToken=" + accessToken
      + '}';
  }

  // Writes only the fields that are set; type 11 is a string field
  public static void write(im.getsocial.shaded.thrift.protocol.StructProtocol _oprot, Identity struct) {
    // Fields go out in id order 1, 2, 3. An empty string is still written; only null is dropped.
    if (struct.provider != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(struct.provider);
    }
    if (struct.providerId != null) {
      _oprot.writeFieldBegin(2, (byte) 11);
      _oprot.writeString(struct.providerId);
    }
    if (struct.accessToken != null) {
      _oprot.writeFieldBegin(3, (byte) 11);
      _oprot.writeString(struct.accessToken);
    }
    _oprot.writeFieldStop();
  }

  // Reads fields until the stop field; unknown or mistyped fields are skipped
  public static Identity read(im.getsocial.shaded.thrift.protocol.StructProtocol _iprot) {
    Identity struct = new Identity();
    while (true) {
      im.getsocial.shaded.thrift.protocol.FieldHeader schemeField;
      schemeField = _iprot.readFieldBegin();
      // Type 0 is the stop marker that writeFieldStop emits. The loop has no other exit, so input
      // without the marker keeps this method reading field headers.
      if (schemeField.typeId == 0) {
        break;
      }
      switch (schemeField.fieldId) {
        case 1:
          if (schemeField.typeId == 11) {
            // A repeated field id overwrites the earlier value, so the last occurrence wins.
            struct.provider = _iprot.readString();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 2:
          if (schemeField.typeId == 11) {
            struct.providerId = _iprot.readString();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 3:
          if (schemeField.typeId == 11) {
            struct.accessToken = _iprot.readString();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        default:
          im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          break;
      }
    }
    return struct;
  }

}
