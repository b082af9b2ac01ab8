// Stand-in for the shaded Thrift runtime: hands every call on to an Apache Thrift TProtocol
// (binary or compact, over any transport the caller picks) and makes its TException unchecked.
package im.getsocial.shaded.thrift.protocol;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;

public final class StructProtocol {
  public final TProtocol thrift;

  public StructProtocol(TProtocol thrift) {
    this.thrift = thrift;
  }

  public void writeFieldBegin(int id, byte type) {
    try {
      thrift.writeFieldBegin(new TField("", type, (short) id));
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public void writeFieldStop() {
    try {
      thrift.writeFieldStop();
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public void writeString(String value) {
    try {
      thrift.writeString(value);
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public void writeBool(boolean value) {
    try {
      thrift.writeBool(value);
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public void writeI32(int value) {
    try {
      thrift.writeI32(value);
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public void writeI64(long value) {
    try {
      thrift.writeI64(value);
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public void writeListBegin(byte elementType, int size) {
    try {
      thrift.writeListBegin(new TList(elementType, size));
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public void writeMapBegin(byte keyType, byte valueType, int size) {
    try {
      thrift.writeMapBegin(new TMap(keyType, valueType, size));
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public FieldHeader readFieldBegin() {
    try {
      TField field = thrift.readFieldBegin();
      return new FieldHeader(field.type, field.id);
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public String readString() {
    try {
      return thrift.readString();
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public boolean readBool() {
    try {
      return thrift.readBool();
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public int readI32() {
    try {
      return thrift.readI32();
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public long readI64() {
    try {
      return thrift.readI64();
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public ListHeader readListBegin() {
    try {
      return new ListHeader(thrift.readListBegin().size);
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public MapHeader readMapBegin() {
    try {
      return new MapHeader(thrift.readMapBegin().size);
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }
}
