// Stand-in for B4A's Intent: a wrapper over android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;
    public static final String ACTION_SEND = Intent.ACTION_SEND;

    /** An intent for the action; uri may be "" for none. */
    public void Initialize(String action, String uri) {
        Intent intent = new Intent(action);
        if (uri != null && uri.length() > 0)
            intent.setData(Uri.parse(uri));
        setObject(intent);
    }

    /** Sets the MIME type, keeping the data URI if there is one. */
    public void SetType(String type) {
        Intent intent = getObject();
        if (intent.getData() != null)
            intent.setDataAndType(intent.getData(), type);
        else
            intent.setType(type);
    }

    public void PutExtra(String name, String value) {
        getObject().putExtra(name, value);
    }
}
