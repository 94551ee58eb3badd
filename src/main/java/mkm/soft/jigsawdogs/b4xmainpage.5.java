package mkm.soft.jigsawdogs;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c;
    public ProgressBarWrapper _progs;
    public boolean _canpause;
    public PanelWrapper _protection_pnl;
    public popup _pop;
    public boolean _loading_video;

public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting. A break leaves the switch so the loop runs that
    // state, and a return ends the sub. The checks run in order: pause permission, video loading,
    // open popup, then exit.
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// closing is refused while pausing is not allowed
if (parent.__c.Not(parent._canpause)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//if
this.state = 22;
// a video is loading: hide the loading views and keep the page open
if (parent._loading_video) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 15;
// Either view may still be uninitialized, so each is hidden only if initialized. The request is
// refused either way.
if (parent._progs.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 15;
parent._progs.setVisible(parent.__c.False);
if (true) break;

case 15:
//C
this.state = 16;
if (true) break;

case 16:
//if
this.state = 21;
if (parent._protection_pnl.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 21;
parent._protection_pnl.setVisible(parent.__c.False);
if (true) break;

case 21:
//C
this.state = 22;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 22:
//if
this.state = 25;
if (parent._pop._isvisible) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
// an open popup is closed instead of the page
parent._pop._exitpopup();
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 25:
//C
this.state = -1;
// Every path answers False, so the page is never closed by this result; leaving goes through
// _exit_activity, which runs only when none of the earlier checks returned.
parent._exit_activity();
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

            }
        }
    }
}

public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(mkm.soft.jigsawdogs.b4xmainpage parent,B4XViewWrapper wrapper) {
this.parent = parent;
this._root1 = wrapper;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
B4XViewWrapper _root1;
/**
 * These locals are fields so their values survive between resumptions.
 */
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ImageViewWrapper _stkyimgv = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
}
}
