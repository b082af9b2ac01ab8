/*
 * Holds one error entry decoded from a Thrift struct: read fills the two fields from a
 * StructProtocol, and equals, hashCode and toString compare, hash and print them by value.
 */
package im.getsocial.sdk.internal.model;

/**
 * One error of an error reply, only read here. Fields that never arrived stay null.
 */
public final class ApiError {

  public Integer errorCode;
  public String errorMsg;

  @Override
  public final boolean equals(java.lang.Object toCompare) {
    if (this == toCompare) {
      return true;
    }
    if (toCompare == null) {
      return false;
    }
    if (!(toCompare instanceof ApiError)) {
      return false;
    }
    ApiError from = (ApiError) toCompare;
    // A field matches when both sides hold the same reference, which covers both null, or when
    // this side is non-null and equals the other; comparing the Integer codes by reference alone
    // would miss equal codes held in different objects.
    return
        (
          (errorCode == from.errorCode || errorCode != null && errorCode.equals(from.errorCode)) &&
          (errorMsg == from.errorMsg || errorMsg != null && errorMsg.equals(from.errorMsg))
        );
  }

  // FNV-style combination of the field hashes
  @Override
  public final int hashCode() {
    // A null field XORs in 0, the same as Integer 0, so a null code and a code of 0 give the same
    // hash even though equals tells them apart.
    int hashCode = 0x1000193;
    hashCode ^= (errorCode == null) ? 0 : errorCode.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (errorMsg == null) ? 0 : errorMsg.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public final String toString() {
    return "THApiError{"
      + "errorCode=" + errorCode
      + ", errorMsg=" + errorMsg
      + '}';
  }

  // Reads fields until the stop field; unknown or mistyped fields are skipped
  public static ApiError read(im.getsocial.shaded.thrift.protocol.StructProtocol _iprot) {
    ApiError struct = new ApiError();
    while (true) {
      im.getsocial.shaded.thrift.protocol.FieldHeader schemeField;
      schemeField = _iprot.readFieldBegin();
      // Type 0 is Thrift's stop marker; a field id that arrives again later simply overwrites the
      // earlier value.
      if (schemeField.typeId == 0) {
        break;
      }
      switch (schemeField.fieldId) {
        case 1:
          // Type 8 is Thrift's i32; a code sent as any other type is skipped and stays null.
          if (schemeField.typeId == 8) {
            struct.errorCode = _iprot.readI32();
          } else {
            im.getsocial.shaded.thrift.util.FieldSkipper.skip(_iprot, schemeField.typeId);
          }
          break;
        case 2:
          if (schemeField.typeId == 11) {
            struct.errorMsg = _iprot.readString();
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
