// Stand-in for the B4X library class KeyValueStore: a persistent key-value store on SQLite.
package mkm.soft.jigsawdogs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.object.B4XEncryption;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.soft.jigsawdogs.keyvaluestore");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public SQLiteDatabase _sql = null;

    public String _class_globals() throws Exception {
        _sql = null;
        return "";
    }

    /** Opens (or creates) the store file dir/filename. */
    public String _initialize(BA _ba, String _dir, String _filename) throws Exception {
        innerInitialize(_ba);
        _sql = SQLiteDatabase.openOrCreateDatabase(new java.io.File(_dir, _filename).getPath(), null);
        _sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
        return "";
    }

    public String _put(String _key, Object _value) throws Exception {
        _putbytes(_key, _serialize(_value));
        return "";
    }

    /** The stored value, or null when the key is missing. */
    public Object _get(String _key) throws Exception {
        byte[] _b = _getbytes(_key);
        return _b == null ? null : _deserialize(_b);
    }

    public boolean _containskey(String _key) throws Exception {
        Cursor _c = _sql.rawQuery("SELECT count(key) FROM main WHERE key = ?", new String[] {_key});
        try {
            return _c.moveToFirst() && _c.getInt(0) > 0;
        } finally {
            _c.close();
        }
    }

    public String _putencrypted(String _key, Object _value, String _password) throws Exception {
        _putbytes(_key, new B4XEncryption().Encrypt(_serialize(_value), _password));
        return "";
    }

    /** The value stored by _putencrypted with the same password, or null when the key is missing. */
    public Object _getencrypted(String _key, String _password) throws Exception {
        byte[] _b = _getbytes(_key);
        return _b == null ? null : _deserialize(new B4XEncryption().Decrypt(_b, _password));
    }

    private void _putbytes(String _key, byte[] _b) {
        _sql.execSQL("INSERT OR REPLACE INTO main VALUES(?, ?)", new Object[] {_key, _b});
    }

    private byte[] _getbytes(String _key) {
        Cursor _c = _sql.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {_key});
        try {
            return _c.moveToFirst() ? _c.getBlob(0) : null;
        } finally {
            _c.close();
        }
    }

    private static byte[] _serialize(Object _value) throws Exception {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        // Values are stored with Java object serialization here, while KeyValueStore stores
        // B4XSerializator bytes. A store file written by one cannot be read by the other. Every
        // value, and every list or map element after _plain, must be Java Serializable, or
        // writeObject throws.
        ObjectOutputStream _oos = new ObjectOutputStream(_out);
        _oos.writeObject(_plain(_value));
        _oos.close();
        return _out.toByteArray();
    }

    private static Object _deserialize(byte[] _b) throws Exception {
        ObjectInputStream _ois = new ObjectInputStream(new ByteArrayInputStream(_b));
        try {
            return _ois.readObject();
        } finally {
            _ois.close();
        }
    }

    /** Unwraps List/Map wrappers and copies collections into ArrayList/LinkedHashMap, at every depth. */
    private static Object _plain(Object _o) {
        if (_o instanceof AbsObjectWrapper)
            _o = ((AbsObjectWrapper<?>) _o).getObjectOrNull();
        if (_o instanceof java.util.List) {
            java.util.ArrayList<Object> _l = new java.util.ArrayList<Object>();
            for (Object _e : (java.util.List<?>) _o)
                _l.add(_plain(_e));
            return _l;
        }
        if (_o instanceof java.util.Map) {
            java.util.LinkedHashMap<Object, Object> _m = new java.util.LinkedHashMap<Object, Object>();
            for (java.util.Map.Entry<?, ?> _e : ((java.util.Map<?, ?>) _o).entrySet())
                _m.put(_plain(_e.getKey()), _plain(_e.getValue()));
            return _m;
        }
        return _o;
    }

    @Override
    public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
        BA.senderHolder.set(_sender);
        return BA.SubDelegator.SubNotFound;
    }
}
