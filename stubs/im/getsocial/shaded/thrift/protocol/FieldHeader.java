// Stand-in for the shaded Thrift runtime: the header of one struct field, read through Apache Thrift.
package im.getsocial.shaded.thrift.protocol;

public final class FieldHeader {
  public final byte typeId;
  public final short fieldId;

  public FieldHeader(byte typeId, short fieldId) {
    this.typeId = typeId;
    this.fieldId = fieldId;
  }
}
