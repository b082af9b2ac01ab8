package im.getsocial.sdk.internal.model;

import java.util.Map;

/**
 * An action attached to written post content, with its parameters. Both fields feed equals and
 * hashCode.
 */
public final class PostAction {

  public String type;
  public Map<String,String> data;

  @Override
  public final boolean equals(java.lang.Object toCompare) {
    if (this == toCompare) {
      return true;
    }
    if (toCompare == null) {
      return false;
    }
    if (!(toCompare instanceof PostAction)) {
      return false;
    }
    PostAction from = (PostAction) toCompare;
    return
        (
          (type == from.type || type != null && type.equals(from.type)) &&
          (data == from.data || data != null && data.equals(from.data))
        );
  }

  // FNV-style combination of the field hashes
  @Override
  public final int hashCode() {
    int hashCode = 0x1000193;
    hashCode ^= (type == null) ? 0 : type.hashCode();
    hashCode *= -2128831035;
    hashCode ^= (data == null) ? 0 : data.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public final String toString() {
    return "THPostAction{"
      + "type=" + type
      + ", data=" + data
      + '}';
  }

  // Writes only the fields that are set; type 11 is a string, 13 a map
  public static void write(im.getsocial.shaded.thrift.protocol.StructProtocol _oprot, PostAction struct) {
    if (struct.type != null) {
      _oprot.writeFieldBegin(1, (byte) 11);
      _oprot.writeString(struct.type);
    }
    if (struct.data != null) {
      _oprot.writeFieldBegin(2, (byte) 13);
      _oprot.writeMapBegin((byte) 11, (byte) 11, struct.data.size());
      for (Map.Entry<String, String> entry : struct.data.entrySet()) {
        _oprot.writeString(entry.getKey());
        _oprot.writeString(entry.getValue());
      }
    }
    _oprot.writeFieldStop();
  }

}
