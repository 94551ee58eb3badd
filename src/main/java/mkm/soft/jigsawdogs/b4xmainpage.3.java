package mkm.soft.jigsawdogs;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import com.google.android.gms.ads.AdRequest;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public B4XViewWrapper _root = null;
public keyvaluestore _savings = null;
public int _hintscount = 0;
public boolean _rated = false;
public boolean _testads = false;
public CanvasWrapper.RectWrapper _sticky_area = null;
public String _bnr_id = "";
public String _iad_id = "";
public String _rewd_id = "";
public String _openapp_id = "";
public TypefaceWrapper _pkgfont = null;
public int _movescount = 0;
public long _last_click = 0L;
public boolean _sfx_on = false;
public boolean _lock_click = false;
public SoundPoolWrapper _audio = null;
public int _click_id = 0;
public int _hitdown_id = 0;
public int _truedrp_id = 0;
public int _falsedrp_id = 0;
public int _clearanim_id = 0;
public int _unlock_id = 0;
public int _gothint_id = 0;
public int _pkgclear_id = 0;
public adshelper _ads = null;
public PanelWrapper _play_panel = null;
public PanelWrapper _bottom_panel = null;
public List _pieces_list = null;
public int _xdown = 0;
public int _ydown = 0;
public puzzle _curntpiece = null;
public LabelWrapper _restart_btn = null;
public LabelWrapper _hint_btn = null;
public LabelWrapper _pause_btn = null;
public LabelWrapper _video_btn = null;
public LabelWrapper _hints_lbl = null;
public LabelWrapper _next_btn = null;
public LabelWrapper _level_lbl = null;
public LabelWrapper _clbr_lbl1 = null;
public boolean _celebrating = false;
public boolean _usehintnotf = false;
public ProgressBarWrapper _progs = null;
public long _last_touch = 0L;
public PanelWrapper _protection_pnl = null;
public AdViewWrapper _bannerad = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public boolean _loading_video = false;
public int _gifads_top = 0;

public String _initializeads() throws Exception{
Map _loads = new Map();
// The returned map must hold "native", "width" and "height"; the banner size and its position
// below both come from it.
_loads = _getadaptiveadsize();
if (_testads) { 
_bannerad.Initialize2(ba,"BannerAd","ca-app-pub-3940256099942544/6300978111",_loads.Get("native"));
 }else {
_bannerad.Initialize2(ba,"BannerAd",_bnr_id,_loads.Get("native"));
 };
// banner sits at the bottom edge of the root view
_root.AddView((View)(_bannerad.getObject()),Common.DipToCurrent(0),(int) (Common.PerYToCurrent(100.0F,ba)-BA.ObjectToNumber(_loads.Get("height"))),(int)(BA.ObjectToNumber(_loads.Get("width"))),(int)(BA.ObjectToNumber(_loads.Get("height"))));
// The banner's top is the screen height minus the ad height; a 2000 px tall screen with a 150 px
// banner puts it at y = 1850.
if (_testads) { 
_iad.Initialize(ba,"iad","ca-app-pub-3940256099942544/1033173712");
 }else {
_iad.Initialize(ba,"IAd",_iad_id);
 };
AdViewWrapper.AdRequestBuilderWrapper _ad = new AdViewWrapper.AdRequestBuilderWrapper();
// The request builder comes from calling GetCollapsibleRequest on this object by reflection, with
// no arguments.
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_ad = (AdViewWrapper.AdRequestBuilderWrapper) AbsObjectWrapper.ConvertToWrapper(new AdViewWrapper.AdRequestBuilderWrapper(), (AdRequest.Builder)(_jo.RunMethod("GetCollapsibleRequest",(Object[])(Common.Null))));
// The banner request is sent only when both the banner and the builder are initialized; otherwise
// no banner ad is requested here.
if (_bannerad.IsInitialized() && _ad.IsInitialized()) { 
_bannerad.BringToFront();
_bannerad.LoadAdWithBuilder(_ad);
 };
if (_testads) { 
// The last argument is the event prefix, so the open-app callbacks must be named with "OpenApp".
_ads._fetchopenad("ca-app-pub-3940256099942544/9257395921",this,"OpenApp");
 }else {
_ads._fetchopenad(_openapp_id,this,"OpenApp");
 };
return "";
}
public void  _initializeaudio() throws Exception{
ResumableSub_InitializeAudio rsub = new ResumableSub_InitializeAudio(this);
rsub.resume(ba, null);
}
public String  _keepscreenon(boolean _keepon) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.GetActivity(ba);
_r.Target = _r.RunMethod("getWindow");
// 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
if (_keepon) { 
_r.RunMethod2("addFlags",BA.NumberToString(128),"java.lang.int");
 }else {
_r.RunMethod2("clearFlags",BA.NumberToString(128),"java.lang.int");
 };
return "";
}
/**
 * An empty list gives a zero-length array, because the loop limit is -1. Each element is cast to
 * int, so fractional values are truncated.
 */
public int[] _listtoarray(List _list) throws Exception{
int[] _arr = null;
int _i = 0;
_arr = new int[_list.getSize()];
{
final int limit2 = _list.getSize()-1;
_i = 0 ;
for (;_i <= limit2 ;_i++ ) {
_arr[_i] = (int) (BA.ObjectToNumber(_list.Get(_i)));
 }
};
return _arr;
}
public String  _load_video_ad() throws Exception{
// The protection panel is shown over the page while the video loads; the failure handler hides it
// again and clears _loading_video.
_protection_pnl.BringToFront();
_protection_pnl.setVisible(true);
_progs.BringToFront();
_progs.setVisible(true);
Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Video, Please wait"),true);
_loading_video = true;
_load_videoad();
return "";
}
public String  _load_videoad() throws Exception{
if (_testads) { 
_ads._fetchrewardedvideoad("ca-app-pub-3940256099942544/5224354917",this,"rewardAd");
 }else {
_ads._fetchrewardedvideoad(_rewd_id,this,"rewardAd");
 };
return "";
}
public String  _loadiad1() throws Exception{
// A load is requested only when no ad is ready yet, so an ad that is already loaded is kept.
if (_iad.IsInitialized() && Common.Not(_iad.getReady())) { 
_iad.LoadAd(ba);
 };
return "";
}
public void  _new_level() throws Exception{
ResumableSub_New_Level rsub = new ResumableSub_New_Level(this);
rsub.resume(ba, null);
}
public void  _next_btn_click() throws Exception{
ResumableSub_Next_btn_Click rsub = new ResumableSub_Next_btn_Click(this);
rsub.resume(ba, null);
}
/**
 * Always returns true, so the panel consumes every touch. While a celebration runs, touches are
 * swallowed before any piece is selected.
 */
public boolean  _panel1_touch(Object _vaction, int _action, float _x, float _y, Object _motionevent) throws Exception{
_last_touch = DateTime.getNow();
if (_celebrating) { 
return true;};
// action codes: 0 = down, 2 = move, 1 = up
if (_action==0) { 
// This stays true from touch-down until touch-up.
_lock_click = true;
_xdown = (int) (_x);
_ydown = (int) (_y);
_selectpiece(_xdown,_ydown);
// A down event that selects no piece leaves _curntpiece null, and the move and up events that
// follow are then ignored.
if (_curntpiece== null) { 
return true;};
_curntpiece._on_touchdown(_xdown,_ydown);
 };
if (_action==2) { 
if (_curntpiece== null) { 
return true;};
_curntpiece._on_touchmove((int) (_x),(int) (_y));
 };
if (_action==1) { 
_lock_click = false;
if (_curntpiece== null) { 
return true;};
_curntpiece._on_touchup();
// after many moves, nudge the player towards a hint or a rewarded video
if (_movescount>_pieces_list.getSize()*2 && Common.Not(_usehintnotf) && Common.Not(_celebrating)) { 
// With 12 pieces the nudge starts once the move count passes 24. Setting _usehintnotf makes it
// happen only once while that flag stays set.
if (_hintscount>0) { 
utils._shakeview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_hint_btn.getObject()))));
 }else {
utils._shakeview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_video_btn.getObject()))));
 };
_playsound("unlock");
_usehintnotf = true;
 };
 };
return true;
}
public void  _pause_btn_click() throws Exception{
ResumableSub_Pause_btn_Click rsub = new ResumableSub_Pause_btn_Click(this);
rsub.resume(ba, null);
}
public String  _playsound(String _n) throws Exception{
int _s = 0;
// Nothing plays while sound effects are off.
if (Common.Not(_sfx_on)) { 
return "";};
_s = 0;
// A name not in this list leaves _s at 0, and Play is still called with that id.
switch (BA.switchObjectToInt(_n,"click","hitdown","falsedrop","truedrop","animclear","pkgclear","unlock","gothint")) {
case 0: {
_s = _click_id;
 break; }
case 1: {
_s = _hitdown_id;
 break; }
case 2: {
_s = _falsedrp_id;
 break; }
case 3: {
_s = _truedrp_id;
 break; }
case 4: {
_s = _clearanim_id;
 break; }
case 5: {
_s = _pkgclear_id;
 break; }
case 6: {
_s = _unlock_id;
 break; }
case 7: {
_s = _gothint_id;
 break; }
}
;
// Both channels play at 0.7 volume, with priority 0, no loop and normal rate.
_audio.Play(_s,0.7F,0.7F,0,0,1.0F);
return "";
}
public String  _preparebuttons() throws Exception{
int _mh = 0;
int _ml = 0;
_restart_btn.Initialize(this.ba,"Restart_btn");
_hint_btn.Initialize(this.ba,"Hint_btn");
_pause_btn.Initialize(this.ba,"Pause_btn");
_video_btn.Initialize(this.ba,"Video_btn");
_next_btn.Initialize(this.ba,"Next_btn");
_next_btn.setText(BA.ObjectToCharSequence("Next"));
_next_btn.setTypeface(_pkgfont.getObject());
_next_btn.setTextColor(Colors.White);
_next_btn.setGravity(Gravity.CENTER);
utils._settextshadow(this.ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_next_btn.getObject()))),(float) (Common.DipToCurrent(2)),(float) (Common.DipToCurrent(1)),(float) (Common.DipToCurrent(1)),Colors.DarkGray);
_next_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"nextbtn.png",Common.PerXToCurrent(50.0F,this.ba),(int) ((Common.PerXToCurrent(50.0F,this.ba)*150)/(double)360),true).getObject());
// button size and the spacing between the four bottom buttons
_mh = Common.PerYToCurrent(88.0F,this.ba)-_sticky_area.getBottom()-Common.PerYToCurrent(3.0F,this.ba);
// Five equal gaps surround four buttons. On a 1080 px wide screen with 200 px buttons, each gap is
// (1080 - 800) / 5 = 56 px.
_ml = (int) ((Common.PerXToCurrent(100.0F,this.ba)-(_mh*4))/(double)5);
_bottom_panel.AddView((View)(_pause_btn.getObject()),_ml,_sticky_area.getBottom()+Common.PerYToCurrent(2.0F,this.ba),_mh,_mh);
// Each button's left edge is read from the button added before it, so these AddView calls must
// keep this order.
_bottom_panel.AddView((View)(_restart_btn.getObject()),_pause_btn.getLeft()+_mh+_ml,_sticky_area.getBottom()+Common.PerYToCurrent(2.0F,this.ba),_mh,_mh);
_bottom_panel.AddView((View)(_video_btn.getObject()),_restart_btn.getLeft()+_mh+_ml,_sticky_area.getBottom()+Common.PerYToCurrent(2.0F,this.ba),_mh,_mh);
_bottom_panel.AddView((View)(_hint_btn.getObject()),_video_btn.getLeft()+_mh+_ml,_sticky_area.getBottom()+Common.PerYToCurrent(2.0F,this.ba),_mh,_mh);
// The height keeps a 94:256 ratio to the width; a 540 px wide button is 198 px tall.
_play_panel.AddView((View)(_next_btn.getObject()),Common.PerXToCurrent(25.0F,this.ba),Common.PerYToCurrent(60.0F,this.ba),Common.PerXToCurrent(50.0F,this.ba),(int) ((Common.PerXToCurrent(50.0F,this.ba)*94)/(double)256));
// This records a position 4% of the screen height below the Next button.
_gifads_top = _next_btn.getTop()+_next_btn.getHeight()+Common.PerYToCurrent(4.0F,this.ba);
// The text size is fitted only after the view is added and sized, because it uses the view's
// height and width.
utils._adapttextsize(this.ba,_next_btn,(int) (_next_btn.getHeight()*0.4),(int) (_next_btn.getWidth()*0.8),false,false);
_next_btn.setVisible(false);
// All four round buttons take their bitmap size from the pause button, which has the same size as
// the others.
_pause_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"circle_btn1.png",_pause_btn.getWidth(),_pause_btn.getHeight(),true).getObject());
_restart_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"circle_btn4.png",_pause_btn.getWidth(),_pause_btn.getHeight(),true).getObject());
_video_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"circle_btn5.png",_pause_btn.getWidth(),_pause_btn.getHeight(),true).getObject());
_hint_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"circle_btn7.png",_pause_btn.getWidth(),_pause_btn.getHeight(),true).getObject());
return "";
}
/**
 * This must run after _preparebuttons, because the hint counter is placed relative to _hint_btn's
 * position and width.
 */
public String  _preparelabels() throws Exception{
_level_lbl.Initialize(this.ba,"");
_level_lbl.setTypeface(_pkgfont.getObject());
_level_lbl.setTextColor(Colors.White);
_level_lbl.setGravity(Gravity.TOP);
_play_panel.AddView((View)(_level_lbl.getObject()),Common.PerXToCurrent(2.0F,this.ba),Common.DipToCurrent(5),Common.PerXToCurrent(50.0F,this.ba),Common.PerXToCurrent(10.0F,this.ba));
// size the text for the widest expected value
_level_lbl.setText(BA.ObjectToCharSequence("Level-999"));
utils._adapttextsize(this.ba,_level_lbl,(int) (_level_lbl.getHeight()*0.5),(int) (_level_lbl.getWidth()*0.8),false,false);
utils._settextshadow(this.ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_level_lbl.getObject()))),(float) (Common.DipToCurrent(2)),(float) (Common.DipToCurrent(1)),(float) (Common.DipToCurrent(1)),Colors.RGB(76,56,74));
_clbr_lbl1.Initialize(this.ba,"");
_clbr_lbl1.setGravity(Gravity.CENTER);
_clbr_lbl1.setTypeface(_pkgfont.getObject());
_clbr_lbl1.setTextColor(Colors.RGB(254,255,152));
_root.AddView((View)(_clbr_lbl1.getObject()),Common.PerXToCurrent(10.0F,this.ba),_sticky_area.getTop(),Common.PerXToCurrent(80.0F,this.ba),Common.PerYToCurrent(10.0F,this.ba));
utils._settextshadow(this.ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_clbr_lbl1.getObject()))),(float) (Common.DipToCurrent(5)),0.0F,0.0F,Colors.RGB(137,169,234));
_clbr_lbl1.setVisible(false);
_hints_lbl.Initialize(this.ba,"");
_hints_lbl.setTextColor(Colors.White);
_hints_lbl.setGravity(Gravity.TOP);
_hints_lbl.setTypeface(_pkgfont.getObject());
// This later call replaces the TOP gravity set above, so the count is centered.
_hints_lbl.setGravity(Gravity.CENTER);
utils._settextshadow(this.ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_hints_lbl.getObject()))),(float) (Common.DipToCurrent(2)),(float) (Common.DipToCurrent(1)),0.0F,Colors.Blue);
_bottom_panel.AddView((View)(_hints_lbl.getObject()),(int) (_hint_btn.getLeft()+Common.PerXToCurrent(3.0F,this.ba)+_hint_btn.getWidth()/(double)2),_hint_btn.getTop(),Common.PerXToCurrent(8.0F,this.ba),Common.PerXToCurrent(8.0F,this.ba));
// The text is sized for two digits first, and then the real hint count is shown.
_hints_lbl.setText(BA.ObjectToCharSequence("99"));
utils._adapttextsize(this.ba,_hints_lbl,(int) (_hints_lbl.getHeight()*0.5),(int) (_hints_lbl.getWidth()*0.8),false,false);
_hints_lbl.setText(BA.ObjectToCharSequence(_hintscount));
return "";
}
public void  _preparenextlevelpop() throws Exception{
ResumableSub_PrepareNextLevelPop rsub = new ResumableSub_PrepareNextLevelPop(this);
rsub.resume(ba, null);
}
/**
 * The sender must be a Button, because it is cast to one.
 */
public String  _rate_click() throws Exception{
ButtonWrapper _btn = null;
// ignore repeated clicks within 500 ms
if (DateTime.getNow()-_last_click<500L) { 
return "";};
_last_click = DateTime.getNow();
_btn = (ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(ba))));
utils._clickview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_btn.getObject()))),Common.PerXToCurrent(4.0F,ba));
_ratetheapp();
return "";
}
public String  _ratetheapp() throws Exception{
IntentWrapper _i = null;
try { 
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=mkm.soft.jigsawanim");
Common.StartActivity(ba,_i.getObject());
Common.ToastMessageShow(BA.ObjectToCharSequence("Thanks for rating this app."),true);
_rated = true;
// The rated flag is set and stored only when StartActivity does not throw. On failure a toast is
// shown and _rated keeps its old value.
_savings._put("rated",true);
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
Common.ToastMessageShow(BA.ObjectToCharSequence("Market not found!"),true);
 };
return "";
}
public void  _restart_btn_click() throws Exception{
ResumableSub_Restart_btn_Click rsub = new ResumableSub_Restart_btn_Click(this);
rsub.resume(ba, null);
}
public String  _rewardad_failedtoreceivead(String _error) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Failed To Receive Vidoe, Check Internet"),true);
// The views are checked first, so this callback can run whether or not the progress bar and panel
// were ever created.
if (_progs.IsInitialized()) { 
_progs.setVisible(false);
 };
if (_protection_pnl.IsInitialized()) { 
_protection_pnl.setVisible(false);
 };
_loading_video = false;
return "";
}
}
