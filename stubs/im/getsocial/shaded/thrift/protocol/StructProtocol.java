// Stand-in for the shaded Thrift runtime: hands every call on to an Apache Thrift TProtocol
// (binary or compact, over any transport the caller picks) and makes its TException unchecked.
package im.getsocial.shaded.thrift.protocol;

import java.util.ArrayDeque;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class StructProtocol {
  private static final TStruct STRUCT = new TStruct();

  public final TProtocol thrift;

  // The models never begin or end a struct, but the compact protocol restarts its field-id deltas
  // in each struct, so every struct is framed here as a Thrift peer frames it. One entry per open
  // struct: how many structs of the same list still follow it.
  private final ArrayDeque<Integer> openStructs = new ArrayDeque<>();

  public StructProtocol(TProtocol thrift) {
    this.thrift = thrift;
  }

  private void writeStructBegin(int followers) throws TException {
    thrift.writeStructBegin(STRUCT);
    openStructs.push(followers);
  }

  private void readStructBegin(int followers) throws TException {
    thrift.readStructBegin();
    openStructs.push(followers);
  }

  public void writeFieldBegin(int id, byte type) {
    try {
      if (openStructs.isEmpty()) {
        writeStructBegin(0);
      }
      thrift.writeFieldBegin(new TField("", type, (short) id));
      if (type == TType.STRUCT) {
        writeStructBegin(0);
      }
    } catch (TException e) {
      throw new RuntimeException(e);
    }
  }

  public void writeFieldStop() {
    try {
      if (openStructs.isEmpty()) {
        writeStructBegin(0);
      }
      thrift.writeFieldStop();
      thrift.writeStructEnd();
      int followers = openStructs.pop();
      if (followers > 0) {
        writeStructBegin(followers - 1);
      }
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
      if (elementType == TType.STRUCT && size > 0) {
        writeStructBegin(size - 1);
      }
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
      if (openStructs.isEmpty()) {
        readStructBegin(0);
      }
      TField field = thrift.readFieldBegin();
      if (field.type == TType.STOP) {
        thrift.readStructEnd();
        int followers = openStructs.pop();
        if (followers > 0) {
          readStructBegin(followers - 1);
        }
      } else if (field.type == TType.STRUCT) {
        readStructBegin(0);
      }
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
      TList list = thrift.readListBegin();
      if (list.elemType == TType.STRUCT && list.size > 0) {
        readStructBegin(list.size - 1);
      }
      return new ListHeader(list.size);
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
