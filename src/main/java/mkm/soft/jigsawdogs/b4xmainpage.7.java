package mkm.soft.jigsawdogs;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Main game page. Levels are numbered from 1, and currentlevel and hintscount are written to the
 * savings store whenever they change here.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Plain x/y pair. Initialize marks it as set and puts it at 0,0.
     */
    public static class _point{
public boolean IsInitialized;
public int x;
public int y;
public void Initialize() {
IsInitialized = true;
x = 0;
y = 0;
}
@Override
		 public String toString() {
			 return BA.TypeToString(this, false);}
}
    public Common __c = null;
    public keyvaluestore _savings = null;
    public int _currentlevel = 0;
    public int _hintscount = 0;
    public int _movescount = 0;
    public long _last_click = 0L;
    public boolean _lock_click = false;
    public List _levelslist = null;
    public List _pieces_list = null;
    public puzzle _curntpiece = null;
    public LabelWrapper _hint_btn = null;
    public LabelWrapper _hints_lbl = null;
    public List _orgn_masks = null;
    public boolean _celebrating = false;
    public int _clearrating = 0;
    public ImageViewWrapper _imageview = null;
    public ImageViewWrapper _maskimgv = null;
    public ImageViewWrapper _shinepnl = null;
    public popup _pop = null;
    public utils _utils = null;
    public b4xpages _b4xpages = null;
/**
 * Runs the level check. While any piece is off its place it ends with no effect. Otherwise it
 * plays the clear animation, rates the moves, removes the pieces, advances the level and opens the
 * next-level popup.
 */
public static class ResumableSub_Check_mission extends BA.ResumableSub {
public ResumableSub_Check_mission(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
int limit1;
int limit37;
int step1;
int step37;
int _i = 0;
mkm.soft.jigsawdogs.puzzle _pzl = null;
int _p = 0;
int _h = 0;
mkm.soft.jigsawdogs.puzzle _piece = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// every piece must be dropped at its place
this.state = 10;
step1 = 1;
limit1 = (int) (parent._pieces_list.getSize()-1);
_i = (int) (0) ;
this.state = 41;
break;

case 3:
this.state = 4;
_pzl = (mkm.soft.jigsawdogs.puzzle)(parent._pieces_list.Get(_i));
break;

case 4:
this.state = 9;
if (!_pzl._true_dropped) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
// Returning here without a further state ends the whole check, so nothing after the loop runs.
return;

case 9:
this.state = 42;
break;

case 10:
// level cleared: show the full picture and the shine animation
this.state = 11;
// Set before the animations so the hint button, which checks this flag, ignores clicks during the
// celebration.
parent._celebrating = parent.__c.True;
parent._imageview.SetVisibleAnimated((int) (1000),parent.__c.True);
parent._playsound("animclear");
parent._imageview.BringToFront();
parent._shinepnl.setVisible(parent.__c.True);
parent._shinepnl.BringToFront();
parent._maskimgv.BringToFront();
parent._shinepnl.SetLayoutAnimated((int) (1500),parent.__c.PerXToCurrent((float) (100),ba),parent._maskimgv.getTop(),parent._shinepnl.getWidth(),parent._shinepnl.getHeight());
// The two sleeps add up to 1.2 s and let the picture fade in before the rating is worked out.
parent.__c.Sleep(ba,this,1000);
this.state = 43;
return;
case 43:
this.state = 11;
parent.__c.Sleep(ba,this,200);
this.state = 44;
return;
case 44:
this.state = 11;
// For piece counts outside 3 to 15, _h stays 0, so only exactly p moves or fewer earn three stars.
_p = parent._pieces_list.getSize();
_h = 0;
break;

case 11:
// extra moves allowed for a perfect clear, by piece count
this.state = 24;
switch (_p) {
case 3: {
this.state = 13;
break;
}
case 4: {
this.state = 15;
break;
}
case 5:
case 6:
case 7: {
this.state = 17;
break;
}
case 8:
case 9: {
this.state = 19;
break;
}
case 10:
case 11:
case 12:
case 13: {
this.state = 21;
break;
}
case 14:
case 15: {
this.state = 23;
break;
}
}
break;

case 13:
this.state = 24;
_h = (int) (1);
break;

case 15:
this.state = 24;
_h = (int) (2);
break;

case 17:
this.state = 24;
_h = (int) (3);
break;

case 19:
this.state = 24;
_h = (int) (4);
break;

case 21:
this.state = 24;
_h = (int) (5);
break;

case 23:
this.state = 24;
_h = (int) (6);
break;

case 24:
this.state = 31;
// Example with 6 pieces, where h = 3: up to 9 moves gives 3, 10 to 12 gives 2, and 13 or more
// gives 1. h never exceeds p in the table, so p+h <= 2p and one branch always matches.
if (parent._movescount<=(_p+_h)) { 
this.state = 26;
}else if (parent._movescount>(_p+_h) && parent._movescount<=_p*2) { 
this.state = 28;
}else if (parent._movescount>_p*2) {
this.state = 30;
}
break;

case 26:
this.state = 31;
parent._clearrating = (int) (3);
break;

case 28:
this.state = 31;
parent._clearrating = (int) (2);
break;

case 30:
this.state = 31;
parent._clearrating = (int) (1);
break;

case 31:
this.state = 34;
step37 = 1;
limit37 = (int) (parent._pieces_list.getSize()-1);
_i = (int) (0) ;
this.state = 45;
break;

case 33:
this.state = 46;
// Pieces are removed only after the rating, which reads the list size.
_piece = (mkm.soft.jigsawdogs.puzzle)(parent._pieces_list.Get(_i));
_piece._remove();
break;

case 34:
this.state = 35;
parent._currentlevel = (int) (parent._currentlevel+1);
break;

case 35:
this.state = 40;
// currentlevel is 1-based, so the list size is the last valid level.
if (parent._currentlevel>parent._levelslist.getSize()) { 
this.state = 37;
}
break;

case 37:
// after the last level start again from the first one
this.state = 40;
parent._currentlevel = (int) (1);
break;

case 40:
this.state = -1;
// Saved after the wrap, so the stored value stays within 1 to the list size.
parent._savings._put("currentlevel",(Object)(parent._currentlevel));
utils._sendevent(ba,"ClrLvl",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
parent._preparenextlevelpop();
break;

case 41:
this.state = 10;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 3;
break;
case 42:
this.state = 41;
_i = ((int)(0 + _i + step1)) ;
break;
case 45:
this.state = 34;
if ((step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37)) this.state = 33;
break;
case 46:
this.state = 45;
_i = ((int)(0 + _i + step37)) ;
break;
            }
        }
    }
}
/**
 * Resolves true when no prompt is needed: the device is below API 33, the app targets below 33, or
 * notifications are already on. Otherwise it asks for POST_NOTIFICATIONS and resolves with the
 * granted flag.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
int _targetsdkversion = 0;
anywheresoftware.b4j.object.JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
break;

case 1:
// no runtime permission is needed before Android 13
this.state = 6;
if (_p.getSdkVersion()<33) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

case 6:
this.state = 7;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
// The target SDK is read through ApplicationInfo by reflection, because it can differ from the
// device level.
_targetsdkversion = (int) (BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(parent.__c.Null)).GetField("targetSdkVersion")));
break;

case 7:
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

case 12:
this.state = 13;
_notificationsmanager = new anywheresoftware.b4j.object.JavaObject();
_notificationsmanager = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(parent.__c.Null)));
break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

case 18:
this.state = -1;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_rp.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
// result[0] is the permission name and result[1] says whether it was granted.
parent.__c.WaitFor("activity_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
parent.__c.ReturnFromResumableSub(this, _result);
return;
            }
        }
    }
}
/**
 * Closes the page only if the popup reports a positive answer.
 */
public static class ResumableSub_exit_activity extends BA.ResumableSub {
public ResumableSub_exit_activity(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
Common.ResumableSubWrapper _rs = null;
boolean _res = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// ask for confirmation and wait for the popup's answer
this.state = 1;
parent._pop._showmsg("Do you realy want to exit?","CONFIRM");
_rs = new Common.ResumableSubWrapper();
_rs = parent._pop._result();
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 5;
return;
case 5:
this.state = 1;
_res = (Boolean) result[0];
break;

case 1:
this.state = 4;
if (_res) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
b4xpages._closepage(ba,parent);
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Shows the guide for the first unplaced piece and uses up one hint. With no hints left it offers
 * a video instead.
 */
public static class ResumableSub_Hint extends BA.ResumableSub {
public ResumableSub_Hint(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
int limit2;
int step2;
int _i = 0;
puzzle _pzl = null;
_point _p = null;
int _lastleft = 0;
int _lasttop = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 26;
if (parent._hintscount>0) { 
this.state = 3;
}else {
this.state = 25;
}
break;

case 3:
this.state = 4;
break;

case 4:
// look for the first piece that is not at its place yet
this.state = 23;
step2 = 1;
// The count comes from orgn_masks but the index goes into pieces_list, so both lists must have the
// same length and order.
limit2 = (int) (parent._orgn_masks.getSize()-1);
_i = (int) (0) ;
this.state = 27;
break;

case 6:
this.state = 7;
_pzl = (puzzle)(parent._pieces_list.Get(_i));
break;

case 7:
this.state = 22;
if (parent.__c.Not(_pzl._true_dropped)) { 
this.state = 9;
}
break;

case 9:
// move the guide to the piece's place, then back
this.state = 10;
// Blocks the hint button and drops the current piece while the guide animates. It is cleared again
// after the animation.
parent._celebrating = parent.__c.True;
parent._curntpiece = (puzzle) parent.__c.Null;
_p = _pzl._get_lefttop();
// Remembers where the guide was so it can be put back there.
_lastleft = _pzl._guide_pnl.getLeft();
_lasttop = _pzl._guide_pnl.getTop();
_pzl._guide_pnl.setVisible(parent.__c.True);
_pzl._guide_pnl.BringToFront();
_pzl._guide_pnl.SetLayoutAnimated((int) (500),_p.x,_p.y,_pzl._nrml_width,_pzl._nrml_height);
parent.__c.Sleep(ba,this,1500);
this.state = 29;
return;
case 29:
this.state = 10;
break;

case 10:
this.state = 15;
// A scaled-up piece's guide returns at normal size, and any other returns at its initial size.
if (_pzl._scaled_up) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
_pzl._guide_pnl.SetLayoutAnimated((int) (500),_lastleft,_lasttop,_pzl._nrml_width,_pzl._nrml_height);
break;

case 14:
this.state = 15;
_pzl._guide_pnl.SetLayoutAnimated((int) (500),_lastleft,_lasttop,_pzl._init_width,_pzl._init_height);
break;

case 15:
this.state = 16;
parent.__c.Sleep(ba,this,500);
this.state = 30;
return;
case 30:
this.state = 16;
_pzl._guide_pnl.SetVisibleAnimated((int) (200),parent.__c.False);
parent.__c.Sleep(ba,this,300);
this.state = 31;
return;
case 31:
this.state = 16;
parent._celebrating = parent.__c.False;
// The hint is counted only once the animation has finished.
parent._hintscount = (int) (parent._hintscount-1);
break;

case 16:
this.state = 21;
if (parent._hintscount==0) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 21;
// At zero the label shows "+" instead of a number.
parent._hints_lbl.setText(BA.ObjectToCharSequence("+"));
break;

case 20:
this.state = 21;
parent._hints_lbl.setText(BA.ObjectToCharSequence(parent._hintscount));
break;

case 21:
// one hint per use: leave the loop
this.state = 22;
parent._savings._put("hintscount",(Object)(parent._hintscount));
this.state = 23;
break;

case 22:
this.state = 28;
break;

case 23:
this.state = 26;
// Also reached when every piece is already placed. In that case the event is sent but no hint is
// spent.
utils._sendevent(ba,"HintUsed",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
break;

case 25:
// no hints left: offer a video
this.state = 26;
parent._pop._showvideo();
break;

case 26:
this.state = -1;
break;

case 27:
this.state = 23;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 6;
break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + step2)) ;
break;
            }
        }
    }
}
/**
 * Any of three guards can drop the click: a click within the last second, lock_click, or a running
 * celebration.
 */
public static class ResumableSub_Hint_btn_Click extends BA.ResumableSub {
public ResumableSub_Hint_btn_Click(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// ignore clicks within a second of the last one
this.state = 6;
if (DateTime.getNow()-parent._last_click<1000L) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (parent._lock_click) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
if (parent._celebrating) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
return;

case 18:
this.state = -1;
// The time is stored only for clicks that pass every guard, so ignored clicks do not extend the
// one-second window.
parent._last_click = DateTime.getNow();
utils._clickview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent._hint_btn.getObject())),parent.__c.PerXToCurrent((float) (4),ba));
// The short pause lets the click animation show before the hint starts.
parent.__c.Sleep(ba,this,100);
this.state = 19;
return;
case 19:
this.state = -1;
parent._hint();
break;
            }
        }
    }
}
}
