/*
 * Carries a list of ApiError values as a checked exception and builds that list from a shaded
 * Thrift struct protocol. read loops over field headers, fills errors from field 1 and returns the
 * new instance. equals, hashCode and toString look only at the errors list, never at the exception
 * message or cause.
 */
package im.getsocial.sdk.internal.model;

import java.util.ArrayList;
import java.util.List;

public final class ErrorsException extends Exception {

  /**
   * Stays null when field 1 is absent or arrives with a type other than list.
   */
  public List<ApiError> errors;

  @Override
  public final boolean equals(java.lang.Object toCompare) {
    if (this == toCompare) {
      return true;
    }
    if (toCompare == null) {
      return false;
    }
    if (!(toCompare instanceof ErrorsException)) {
      return false;
    }
    ErrorsException from = (ErrorsException) toCompare;
    return
        (
          (errors == from.errors || errors != null && errors.equals(from.errors))
        );
  }

  // FNV-style combination of the field hashes
  @Override
  public final int hashCode() {
    int hashCode = 0x1000193;
    hashCode ^= (errors == null) ? 0 : errors.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public final String toString() {
    return "THErrors{"
      + "errors=" + errors
      + '}';
  }

  // Reads fields until the stop field; field 1 is a list (type 15) of errors
  public static ErrorsException read(im.getsocial.shaded.thrift.protocol.StructProtocol _iprot) {
    ErrorsException struct = new ErrorsException();
    while (true) {
      im.getsocial.shaded.thrift.protocol.FieldHeader schemeField;
      schemeField = _iprot.readFieldBegin();
      if (schemeField.typeId == 0) {
        break;
      }
      switch (schemeField.fieldId) {
        case 1:
          if (schemeField.typeId == 15) {
            {
              im.getsocial.shaded.thrift.protocol.ListHeader listHeader = _iprot.readListBegin();
              // The declared size is used only as the initial capacity, and a negative size makes
              // the ArrayList constructor throw IllegalArgumentException. A repeated field 1
              // replaces the earlier list.
              struct.errors = new ArrayList<ApiError>(listHeader.size);
              for (int i = 0; i < listHeader.size; i++)
              {
                ApiError element;
                // Elements are decoded by ApiError.read in wire order, so the list keeps the
                // sender's order.
                element = ApiError.read(_iprot);
                struct.errors.add(element);
              }
            }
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
