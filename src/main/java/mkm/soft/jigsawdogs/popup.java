/*
 * Runs one modal popup card over the game screen, used as a pause menu, a yes/no message, a rate
 * prompt and a free-hints video offer. initialize puts a full-screen container on the activity
 * that swallows touches, places a body panel inside it, loads the header and footer images and
 * builds every label once. Each show method then clears the body panel, sets it at a random point
 * off one screen edge, paints the background, adds the views it needs and animates the panel to
 * the middle with a shake. Click handlers are resumable subs that share the main page's last-click
 * time as a 500 ms debounce, play a grow-and-shrink animation, sleep 100 ms and then act, usually
 * closing through exitpopup. initialize must run before any show method, and result lets a caller
 * wait until YES is clicked.
 */
package mkm.soft.jigsawdogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The same label objects live in fields and are reused on every show, so a view is attached to the
 * body panel at most once per show and detached again by RemoveAllViews. ba stays null until
 * innerInitialize runs, so _initialize has to be the first call on a new instance.
 */
public class popup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static method table for event dispatch. The first instance builds it by reflection and every
     * later instance passes the stored table to its BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only when ba is still null, so a second initialize keeps the first one.
     * class_globals runs on every call, though, and replaces every view field with a fresh, empty
     * wrapper. In shell mode it is invoked by reflection; otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.soft.jigsawdogs.popup");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mkm.soft.jigsawdogs.popup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Stores the sender so that Sender(ba) in the click handlers can read it. It then reports
     * SubNotFound, which leaves the actual call to the runtime's own method lookup.
     */
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Full-screen overlay that holds the body panel. Its visibility is what isactive reports.
 */
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
/**
 * The visible popup card. Its children are removed and re-added on every show and on exit, and its
 * current size drives draw_backgrnd.
 */
public anywheresoftware.b4a.objects.PanelWrapper _body_pnl = null;
/**
 * Header image, loaded once at initialize at 90% of screen width. draw_backgrnd only reads it to
 * make resized copies.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _head_bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm_bmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _exit_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfx_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _music_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _yes_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _no_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _rate_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _later_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _noti_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _privacy_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _resume_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _freehints_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _rateapp_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _share_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _watchnow_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _ok_btn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
public anywheresoftware.b4a.objects.LabelWrapper _msg_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _title_lbl = null;
/**
 * Set true at the end of every show method and false in exitpopup, so it stays in step with the
 * container's visibility.
 */
public boolean _isvisible = false;
/**
 * Rounded-border drawables built in initialize: transparent fill, 10 dip corners and a 2 dip white
 * or gray border.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _white_drw = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _gray_drw = null;
/**
 * Reset to false when OK is clicked.
 */
public boolean _ongothints = false;
/**
 * Vertical offset in the body panel where content below the header starts. Each draw_backgrnd
 * recomputes it, so show methods read it only after drawing.
 */
public int _headtop = 0;
public b4a.example.dateutils _dateutils = null;
public mkm.soft.jigsawdogs.main _main = null;
public mkm.soft.jigsawdogs.reminder _reminder = null;
public mkm.soft.jigsawdogs.starter _starter = null;
public mkm.soft.jigsawdogs.utils _utils = null;
public mkm.soft.jigsawdogs.xuiviewsutils _xuiviewsutils = null;
public mkm.soft.jigsawdogs.b4xpages _b4xpages = null;
public mkm.soft.jigsawdogs.b4xcollections _b4xcollections = null;
/**
 * Adds the title label across the full top of the body panel, 10% of screen width tall. It passes
 * 55% of the label height and 80% of its width to the text sizing helper, so the title always fits
 * its box. It reads the panel width, so it must run after the show method's SetLayout.
 */
public String  _addtitle(String _ttl) throws Exception{
_body_pnl.AddView((android.view.View)(_title_lbl.getObject()),(int) (0),(int) (0),_body_pnl.getWidth(),__c.PerXToCurrent((float) (10),ba));
_title_lbl.setText(BA.ObjectToCharSequence(_ttl));
_utils._adapttextsize(ba,_title_lbl,(int) (_title_lbl.getHeight()*0.55),(int) (_title_lbl.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets the flags to their defaults and replaces every view and drawable field with a new wrapper
 * that has no native object yet. initialize and initializebuttons create those objects afterwards,
 * so they must run after this.
 */
public String  _class_globals() throws Exception{
_container = new anywheresoftware.b4a.objects.PanelWrapper();
_body_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_head_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btm_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_exit_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_sfx_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_music_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_yes_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_no_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_rate_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_later_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_noti_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_privacy_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_resume_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_freehints_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_rateapp_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_share_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_watchnow_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_ok_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_msg_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_title_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = false;
_white_drw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_gray_drw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ongothints = __c.False;
_headtop = (int) (0);
return "";
}
/**
 * Plays the "click" sound through the main page, then animates the view. sz is the total growth in
 * pixels: 15 for the exit button and 7 for the other buttons.
 */
public String  _clickview(anywheresoftware.b4a.objects.ConcreteViewWrapper _clic,int _sz) throws Exception{
_b4xpages._mainpage(ba)._playsound("click");
// short grow-and-shrink animation as click feedback
_sz = (int) (_sz+_sz%2);
// _sz was rounded up to an even number above, so half of it is a whole pixel. For example, 7
// becomes 8 and the view grows by 4 on each side, then shrinks back by the same amount.
// the shrink goes back to the layout from before the grow, which may still be running
int _left = _clic.getLeft(), _top = _clic.getTop(), _width = _clic.getWidth(), _height = _clic.getHeight();
// Left and top move out by half of sz so the view grows evenly around its centre. The halving is
// done in double and cast to int, which is exact because sz was made even.
_clic.SetLayoutAnimated((int) (100),(int) (_left-_sz/(double)2),(int) (_top-_sz/(double)2),_width+_sz,_height+_sz);
_clic.SetLayoutAnimated((int) (100),_left,_top,_width,_height);
return "";
}
/**
 * Paints the whole card background into one bitmap built from the header and footer images, then
 * sets it on the body panel with FILL gravity. It reads the panel's current width and height, so
 * every show method calls it after SetLayout and before reading _headtop.
 */
public String  _draw_backgrnd() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _hr1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _hr2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rr3 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rr2 = null;
int _hh = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _head = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm = null;
// Header and footer keep their 594-wide proportions. For a 1000 px panel the header is
// 227*1000/594 ≈ 382 px tall and the footer 134*1000/594 ≈ 225 px. The copies are resized from the
// images loaded at initialize, which the fields keep, so no copy is resized from an earlier one.
_head = _head_bmp.Resize((float) (_body_pnl.getWidth()),(float) (227*_body_pnl.getWidth()/(double)594),__c.True);
_btm = _btm_bmp.Resize((float) (_body_pnl.getWidth()),(float) (134*_body_pnl.getWidth()/(double)594),__c.True);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The bitmap is the panel size multiplied by the main page's _sr. _headtop below divides by _sr
// again to get back to panel units.
_bmp.InitializeMutable((int) (_body_pnl.getWidth()*_b4xpages._mainpage(ba)._sr),(int) (_body_pnl.getHeight()*_b4xpages._mainpage(ba)._sr));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// Starts fully transparent, so the rounded image corners and any area the images leave uncovered
// show what lies behind the card.
_cvs.DrawColor(__c.Colors.Transparent);
_hr1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_hr2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rr3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rr2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// header on top, footer at the bottom, and the footer's top rows stretched over the middle
_hh = (int) ((_head.getHeight()*_bmp.getWidth())/(double)_head.getWidth());
// The header spans the full bitmap width at the top. _hh is the header's height scaled by its own
// aspect ratio, and the null source rect draws the whole image.
_hr1.Initialize((int) (0),(int) (0),_bmp.getWidth(),_hh);
_cvs.DrawBitmap((android.graphics.Bitmap)(_head.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_hr1.getObject()));
// Content starts at 134/227 of the drawn header height, converted back to panel units. Example: a
// 1000 px panel with _sr 1 gives a 382 px header, so headtop = 382*134/227 ≈ 225.
_headtop = (int) (_hh*134/(double)227/_b4xpages._mainpage(ba)._sr);
// The footer is anchored to the bitmap bottom, with its height scaled to the bitmap width by its
// aspect ratio.
_rr3.Initialize((int) (0),_bmp.getHeight()-(int) ((_btm.getHeight()*_bmp.getWidth())/(double)_btm.getWidth()),_bmp.getWidth(),_bmp.getHeight());
_cvs.DrawBitmap((android.graphics.Bitmap)(_btm.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_rr3.getObject()));
// The middle band runs from the header bottom to the footer top. It has positive height only when
// the panel is taller than header plus footer.
_hr2.Initialize((int) (0),_hr1.getBottom(),_bmp.getWidth(),_rr3.getTop());
// The source is the top 3 pixel rows of the footer image. Stretching them down the middle band
// continues the footer's top edge up to the header.
_rr2.Initialize((int) (0),(int) (0),_btm.getWidth(),(int) (3));
_cvs.DrawBitmap((android.graphics.Bitmap)(_btm.getObject()),(android.graphics.Rect)(_rr2.getObject()),(android.graphics.Rect)(_hr2.getObject()));
_body_pnl.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject())).setGravity(__c.Gravity.FILL);
return "";
}
/**
 * Hides the overlay, clears the flag, then detaches all children. Detaching matters because the
 * next show method adds the same label objects again, and Android refuses to add a view that still
 * has a parent.
 */
public String  _exitpopup() throws Exception{
_container.setVisible(__c.False);
_isvisible = __c.False;
_body_pnl.RemoveAllViews();
return "";
}
/**
 * Click handler for the exit button. The runtime finds it from the "ExitPopUp" prefix given in
 * initializebuttons plus _click, matched in lower case.
 */
public void  _exitpopup_click() throws Exception{
ResumableSub_ExitPopUp_Click rsub = new ResumableSub_ExitPopUp_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine: state 1 runs the debounce check. A click within 500 ms of the last accepted one
 * goes to state 3 and returns without touching last_click. Otherwise state 6 stores the time,
 * animates, calls Sleep and returns; the runtime calls resume again after 100 ms, starting at
 * state 8, which closes the popup.
 */
public static class ResumableSub_ExitPopUp_Click extends BA.ResumableSub {
public ResumableSub_ExitPopUp_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// ignore clicks that come within 500 ms of the previous one
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
// The time is stored only for accepted clicks, so ignored taps don't extend the window. Example:
// accepted at 10 000 ms, ignored at 10 300, then accepted again at 10 600 because 600 ≥ 500.
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._exit_btn.getObject())),(int) (15));
// The 100 ms pause lets the grow animation show before the popup disappears.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
parent._exitpopup();
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Free-hints button in the pause menu. After the debounce and animation it replaces the popup with
 * the video offer and sends the "FreeHntClk" event.
 */
public void  _freehints_click() throws Exception{
ResumableSub_freehints_Click rsub = new ResumableSub_freehints_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_freehints_Click extends BA.ResumableSub {
public ResumableSub_freehints_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
// The clicked view is taken from Sender before the Sleep. The sender holder is rewritten on every
// callSub, so after resuming it could belong to another event.
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
// showvideo clears the body panel itself, so the pause menu is replaced rather than covered.
parent._showvideo();
// The event is sent with a Map that wraps null, meaning no parameters.
parent._utils._sendevent(ba,"FreeHntClk",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
// random off-screen start position for the slide-in animation
public mkm.soft.jigsawdogs.b4xmainpage._point  _getrndmpos() throws Exception{
// Rnd(0, 4) returns 0 to 3, and each value picks a start point just past one screen edge: 0 is
// left (x = -100%X, y = 25%Y), 1 is top, 2 is right and 3 is bottom. Example, case 3 on a
// 1080x1920 screen: x = 108, y = 2112, below the bottom edge.
int _r = 0;
mkm.soft.jigsawdogs.b4xmainpage._point _pt = null;
_r = __c.Rnd((int) (0),(int) (4));
_pt = new mkm.soft.jigsawdogs.b4xmainpage._point();
switch (_r) {
case 0: {
_pt.x = (int) (-__c.PerXToCurrent((float) (100),ba));
_pt.y = __c.PerYToCurrent((float) (25),ba);
 break; }
case 1: {
_pt.x = __c.PerXToCurrent((float) (10),ba);
_pt.y = (int) (-__c.PerYToCurrent((float) (100),ba));
 break; }
case 2: {
_pt.x = __c.PerXToCurrent((float) (110),ba);
_pt.y = __c.PerYToCurrent((float) (25),ba);
 break; }
case 3: {
_pt.x = __c.PerXToCurrent((float) (10),ba);
_pt.y = __c.PerYToCurrent((float) (110),ba);
 break; }
}
return _pt;
}
/**
 * Call once with the hosting activity before any show method. innerInitialize comes first because
 * its class_globals replaces the very fields the following lines initialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
innerInitialize(_ba);
_container.Initialize(ba,"");
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_container.getObject());
// Routes the container's raw touches through Reflection to container_touch. That sub returns true,
// so taps outside the card never reach the game.
_r.SetOnTouchListener(ba,"container_Touch");
_body_pnl.Initialize(ba,"");
// The container covers the whole activity and stays hidden until a show method makes it visible.
_activity.AddView((android.view.View)(_container.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_container.setVisible(__c.False);
// Both images are loaded at 90%X wide with heights that keep the 594-wide proportions. Example for
// a 1080 px screen: the header is 972 x 371 and the footer 972 x 219.
_head_bmp = _utils._loadbitmapratio(ba,__c.File.getDirAssets(),"menu_head.png",(int) (__c.PerXToCurrent((float) (90),ba)),(int) (227*__c.PerXToCurrent((float) (90),ba)/(double)594),__c.True);
_btm_bmp = _utils._loadbitmapratio(ba,__c.File.getDirAssets(),"menu_btm.png",(int) (__c.PerXToCurrent((float) (90),ba)),(int) (134*__c.PerXToCurrent((float) (90),ba)/(double)594),__c.True);
_white_drw.Initialize2(__c.Colors.Transparent,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (2)),__c.Colors.White);
_gray_drw.Initialize2(__c.Colors.Transparent,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (2)),__c.Colors.Gray);
// The body panel starts at 80%X by 1 dip, and every show method resizes it.
_container.AddView((android.view.View)(_body_pnl.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.DipToCurrent((int) (1)));
// The buttons use ba and the main page font, so they are built after innerInitialize.
_initializebuttons();
_imgv.Initialize(ba,"");
return "";
}
/**
 * Creates each label once and gives it an event prefix. A click calls the matching lower-case
 * prefix_click method here; for example, "watch" leads to _watch_click for the View Ad button.
 * Widths set here are used by the show methods, but most heights are replaced there.
 */
public String  _initializebuttons() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
// Falls back to the default typeface when the main page font isn't loaded, so every setTypeface
// below gets a value.
if (__c.Not(_b4xpages._mainpage(ba)._pkgfont.IsInitialized())) { 
_b4xpages._mainpage(ba)._pkgfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), __c.Typeface.DEFAULT));
 };
// One rounded-border drawable is shared by all the menu-width buttons. YES and NO share cd2, and
// RATE and LATER share cd3.
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(__c.Colors.Transparent,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (2)),__c.Colors.White);
_exit_btn.Initialize(ba,"ExitPopUp");
_exit_btn.setWidth(__c.PerXToCurrent((float) (8),ba));
// The exit button is square, 8%X in both directions. Its image is loaded with aspect kept inside
// 8%X by 8%Y.
_exit_btn.setHeight(__c.PerXToCurrent((float) (8),ba));
_exit_btn.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"menu_exit.png",__c.PerXToCurrent((float) (8),ba),__c.PerYToCurrent((float) (8),ba),__c.True).getObject()));
_sfx_btn.Initialize(ba,"SfxOnOff");
_sfx_btn.setWidth(__c.PerXToCurrent((float) (45),ba));
_sfx_btn.setHeight(__c.PerYToCurrent((float) (5),ba));
_sfx_btn.setTextColor(__c.Colors.White);
_sfx_btn.setGravity(__c.Gravity.CENTER);
_sfx_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
// The starting text and colour mirror the main page flag, white for ON and gray for OFF.
// SfxOnOff_Click keeps the label in step afterwards.
if (_b4xpages._mainpage(ba)._sfx_on) { 
_sfx_btn.setText(BA.ObjectToCharSequence("SFX ON"));
_sfx_btn.setTextColor(__c.Colors.White);
 }else {
_sfx_btn.setText(BA.ObjectToCharSequence("SFX OFF"));
_sfx_btn.setTextColor(__c.Colors.Gray);
 };
_sfx_btn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Blue shadow with a 1 dip radius and 1 dip offset both ways, the same for most buttons.
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sfx_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_music_btn.Initialize(ba,"musicOnOff");
_music_btn.setWidth(__c.PerXToCurrent((float) (45),ba));
_music_btn.setHeight(__c.PerYToCurrent((float) (5),ba));
_music_btn.setTextColor(__c.Colors.White);
_music_btn.setGravity(__c.Gravity.CENTER);
_music_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
if (_b4xpages._mainpage(ba)._bgm_on) { 
_music_btn.setText(BA.ObjectToCharSequence("MUSIC ON"));
_music_btn.setTextColor(__c.Colors.White);
 }else {
_music_btn.setText(BA.ObjectToCharSequence("MUSIC OFF"));
_music_btn.setTextColor(__c.Colors.Gray);
 };
_music_btn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_music_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize2(__c.Colors.Transparent,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (2)),__c.Colors.White);
_yes_btn.Initialize(ba,"yes");
_yes_btn.setWidth(__c.PerXToCurrent((float) (15),ba));
// The 10%X height set here is replaced by 7%Y when showmsg places the YES and NO buttons.
_yes_btn.setHeight(__c.PerXToCurrent((float) (10),ba));
_yes_btn.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_yes_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_yes_btn.setText(BA.ObjectToCharSequence("YES"));
_yes_btn.setTextColor(__c.Colors.White);
_yes_btn.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_yes_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_no_btn.Initialize(ba,"no");
_no_btn.setWidth(__c.PerXToCurrent((float) (15),ba));
_no_btn.setHeight(__c.PerXToCurrent((float) (10),ba));
_no_btn.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_no_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_no_btn.setText(BA.ObjectToCharSequence("NO"));
// NO is gray and YES is white, the same colour pairing used for OFF and ON.
_no_btn.setTextColor(__c.Colors.Gray);
_no_btn.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_no_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3.Initialize2(__c.Colors.Transparent,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (2)),__c.Colors.White);
_rate_btn.Initialize(ba,"rate");
_rate_btn.setWidth(__c.PerXToCurrent((float) (25),ba));
_rate_btn.setHeight(__c.PerXToCurrent((float) (15),ba));
_rate_btn.setBackground((android.graphics.drawable.Drawable)(_cd3.getObject()));
_rate_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_rate_btn.setText(BA.ObjectToCharSequence("RATE"));
_rate_btn.setTextColor(__c.Colors.White);
_rate_btn.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_rate_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_later_btn.Initialize(ba,"later");
_later_btn.setWidth(__c.PerXToCurrent((float) (25),ba));
_later_btn.setHeight(__c.PerXToCurrent((float) (15),ba));
_later_btn.setBackground((android.graphics.drawable.Drawable)(_cd3.getObject()));
_later_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_later_btn.setText(BA.ObjectToCharSequence("LATER"));
_later_btn.setTextColor(__c.Colors.Gray);
_later_btn.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_later_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_ok_btn.Initialize(ba,"ok");
_ok_btn.setWidth(__c.PerXToCurrent((float) (30),ba));
_ok_btn.setHeight(__c.PerXToCurrent((float) (15),ba));
_ok_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_ok_btn.setText(BA.ObjectToCharSequence("Ok"));
_ok_btn.setTextColor(__c.Colors.White);
_ok_btn.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ok_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_privacy_btn.Initialize(ba,"privacy");
_privacy_btn.setWidth(__c.PerXToCurrent((float) (45),ba));
_privacy_btn.setHeight(__c.PerYToCurrent((float) (5),ba));
_privacy_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_privacy_btn.setText(BA.ObjectToCharSequence("PRIVACY"));
_privacy_btn.setTextColor(__c.Colors.White);
_privacy_btn.setGravity(__c.Gravity.CENTER);
_privacy_btn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_privacy_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_resume_btn.Initialize(ba,"resume");
_resume_btn.setWidth(__c.PerXToCurrent((float) (45),ba));
_resume_btn.setHeight(__c.PerYToCurrent((float) (5),ba));
_resume_btn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_resume_btn.setText(BA.ObjectToCharSequence("RESUME"));
_resume_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_resume_btn.setTextColor(__c.Colors.White);
_resume_btn.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_resume_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_freehints_btn.Initialize(ba,"freehints");
_freehints_btn.setWidth(__c.PerXToCurrent((float) (45),ba));
_freehints_btn.setHeight(__c.PerYToCurrent((float) (5),ba));
_freehints_btn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_freehints_btn.setTextColor(__c.Colors.White);
_freehints_btn.setText(BA.ObjectToCharSequence("FREE HINTS"));
_freehints_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_freehints_btn.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_freehints_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_rateapp_btn.Initialize(ba,"rateapp");
_rateapp_btn.setWidth(__c.PerXToCurrent((float) (45),ba));
_rateapp_btn.setHeight(__c.PerYToCurrent((float) (5),ba));
_rateapp_btn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_rateapp_btn.setTextColor(__c.Colors.White);
_rateapp_btn.setText(BA.ObjectToCharSequence("RATE"));
_rateapp_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_rateapp_btn.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_rateapp_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_share_btn.Initialize(ba,"share");
_share_btn.setWidth(__c.PerXToCurrent((float) (45),ba));
_share_btn.setHeight(__c.PerYToCurrent((float) (5),ba));
_share_btn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_share_btn.setTextColor(__c.Colors.White);
_share_btn.setText(BA.ObjectToCharSequence("SHARE"));
_share_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_share_btn.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_share_btn.getObject())),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Blue);
_watchnow_btn.Initialize(ba,"watch");
_watchnow_btn.setWidth(__c.PerXToCurrent((float) (45),ba));
_watchnow_btn.setHeight(__c.PerYToCurrent((float) (6),ba));
_watchnow_btn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_watchnow_btn.setText(BA.ObjectToCharSequence("View Ad"));
_watchnow_btn.setTextColor(__c.Colors.White);
_watchnow_btn.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_watchnow_btn.setGravity(__c.Gravity.CENTER);
// This shadow uses raw pixels: radius 5, dx 0, dy 1, with no dip conversion, unlike the menu
// buttons.
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_watchnow_btn.getObject())),(float) (5),(float) (0),(float) (1),__c.Colors.Blue);
// Message and title labels get an empty event name, so they raise no clicks. Their text and size
// are set by each show method.
_msg_lbl.Initialize(ba,"");
_msg_lbl.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_msg_lbl.setGravity(__c.Gravity.CENTER);
_msg_lbl.setTextColor(__c.Colors.White);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_msg_lbl.getObject())),__c.DipToCurrent((int) (2)),(float) (1),(float) (1),__c.Colors.Blue);
_title_lbl.Initialize(ba,"");
_title_lbl.setTypeface(_b4xpages._mainpage(ba)._pkgfont.getObject());
_title_lbl.setTextColor(__c.Colors.White);
_title_lbl.setGravity(__c.Gravity.CENTER);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title_lbl.getObject())),(float) (5),(float) (0),(float) (1),__c.Colors.Blue);
return "";
}
/**
 * Reports the container's visibility, which every show method and exitpopup set together with
 * _isvisible.
 */
public boolean  _isactive() throws Exception{
return _container.getVisible();
}
/**
 * LATER on the rate prompt: after the debounce and animation it closes the popup and leaves the
 * rated flag as it is.
 */
public void  _later_click() throws Exception{
ResumableSub_later_Click rsub = new ResumableSub_later_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_later_Click extends BA.ResumableSub {
public ResumableSub_later_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._later_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
parent._exitpopup();
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * NO on the yes/no message: it only closes the popup. result waits only for yes_click, so a caller
 * waiting there is not completed by this.
 */
public void  _no_click() throws Exception{
ResumableSub_no_Click rsub = new ResumableSub_no_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_no_Click extends BA.ResumableSub {
public ResumableSub_no_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._no_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
parent._exitpopup();
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * After the debounce, animation and 100 ms pause, it clears _ongothints and closes the popup.
 */
public void  _ok_click() throws Exception{
ResumableSub_ok_Click rsub = new ResumableSub_ok_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ok_Click extends BA.ResumableSub {
public ResumableSub_ok_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._no_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
parent._ongothints = parent.__c.False;
parent._exitpopup();
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * PRIVACY in the pause menu: it either opens the ads consent form or falls back to a browser page.
 */
public void  _privacy_click() throws Exception{
ResumableSub_privacy_Click rsub = new ResumableSub_privacy_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_privacy_Click extends BA.ResumableSub {
public ResumableSub_privacy_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._privacy_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 19;
return;
case 19:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
// When the ads object reports the privacy settings button as enabled, its privacy options form is
// shown. Otherwise the policy page is opened in a browser.
if (parent._b4xpages._mainpage(ba)._ads._isprivacysettingsbuttonenabled()) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
parent._b4xpages._mainpage(ba)._ads._show_privacy_options_form();
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
// Setting catchState to 16 sends any exception thrown while starting the browser intent to the
// toast state instead of letting it escape.
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"https://app.example/privacy-policy");
// StartActivity throws when no installed app handles ACTION_VIEW for the address.
parent.__c.StartActivity(ba,_in.getObject());
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("No web browser available!"),parent.__c.True);
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
 if (true) break;

case 18:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no handler is active, so the exception escapes. Otherwise the
            // machine jumps to the handler state and records the exception.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * RATE on the rate prompt: opens this app's store page, then records and persists the rated flag.
 */
public void  _rate_click() throws Exception{
ResumableSub_rate_Click rsub = new ResumableSub_rate_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_rate_Click extends BA.ResumableSub {
public ResumableSub_rate_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _furi = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
// This handler animates the RATE button.
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._rate_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_furi = "";
// Builds a market details URI from the app's own package name.
_furi = ("market://details?id="+parent.__c.Application.getPackageName()+"");
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_market.Initialize(_market.ACTION_VIEW,_furi);
parent.__c.StartActivity(ba,(Object)(_market.getObject()));
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Thanks for rating this app"),parent.__c.True);
// The flag is set and stored under "rated" only after StartActivity returns, so a failed launch
// leaves it unchanged.
parent._b4xpages._mainpage(ba)._rated = parent.__c.True;
parent._b4xpages._mainpage(ba)._savings._put("rated",(Object)(parent._b4xpages._mainpage(ba)._rated));
parent._utils._sendevent(ba,"GotoRate",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
// Reached when starting the store intent throws, for example when no store app is installed.
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Market not found!"),parent.__c.True);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
// Both the success and the failure path end here, so the popup closes either way.
parent._exitpopup();
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * RATE in the pause menu: replaces the menu with the rate prompt and sends the "RateAppClk" event.
 */
public void  _rateapp_click() throws Exception{
ResumableSub_rateapp_Click rsub = new ResumableSub_rateapp_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_rateapp_Click extends BA.ResumableSub {
public ResumableSub_rateapp_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
parent._showrate();
parent._utils._sendevent(ba,"RateAppClk",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the wait and returns its wrapper at once. A caller that waits on it gets True after the
 * next yes_click event, by which time the popup is already hidden.
 */
public Common.ResumableSubWrapper  _result() throws Exception{
ResumableSub_result rsub = new ResumableSub_result(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_result extends BA.ResumableSub {
public ResumableSub_result(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// resumes when the YES button is clicked
parent.__c.WaitFor("yes_click",ba,this,null);
// The runtime resumes this sub at state 1 when yes_click is raised.
this.state = 1;
return;
case 1:
this.state = -1;
// The popup closes before True is returned, so the caller already sees it hidden.
parent._exitpopup();
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

            }
        }
    }
}
/**
 * RESUME in the pause menu: after the debounce and animation it closes the popup.
 */
public void  _resume_click() throws Exception{
ResumableSub_resume_Click rsub = new ResumableSub_resume_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_resume_Click extends BA.ResumableSub {
public ResumableSub_resume_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._resume_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
parent._exitpopup();
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Sets a text shadow on the given view through reflection. Radius and offsets are passed on in
 * pixels as given, so callers convert with DipToCurrent where they want dip.
 */
public String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_v.getObject());
// Calls TextView.setShadowLayer(radius, dx, dy, color) by reflection. The value order must match
// the type list.
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * SFX button: flips the main page's sound-effect flag, updates the label and stores the new value.
 */
public void  _sfxonoff_click() throws Exception{
ResumableSub_SfxOnOff_Click rsub = new ResumableSub_SfxOnOff_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_SfxOnOff_Click extends BA.ResumableSub {
public ResumableSub_SfxOnOff_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._sfx_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 7;
// The flip happens after the 100 ms sleep, so the label changes just after the click animation.
parent._b4xpages._mainpage(ba)._sfx_on = parent.__c.Not(parent._b4xpages._mainpage(ba)._sfx_on);
if (true) break;

case 7:
this.state = 12;
if (parent._b4xpages._mainpage(ba)._sfx_on) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._sfx_btn.setText(BA.ObjectToCharSequence("SFX ON"));
parent._sfx_btn.setTextColor(parent.__c.Colors.White);
 if (true) break;

case 11:
this.state = 12;
parent._sfx_btn.setText(BA.ObjectToCharSequence("SFX OFF"));
parent._sfx_btn.setTextColor(parent.__c.Colors.Gray);
 if (true) break;

case 12:
this.state = -1;
// Runs after both branches, so every toggle is saved under "sfx_on".
parent._b4xpages._mainpage(ba)._savings._put("sfx_on",(Object)(parent._b4xpages._mainpage(ba)._sfx_on));
if (true) break;

            }
        }
    }
}
/**
 * Returns after the first step. The remaining steps run from later Sleep resumes while the calling
 * show method carries on.
 */
public void  _shakepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
ResumableSub_ShakePanel rsub = new ResumableSub_ShakePanel(this,_p);
rsub.resume(ba, null);
}
// moves the panel left and right around its position with shrinking amplitude
public static class ResumableSub_ShakePanel extends BA.ResumableSub {
public ResumableSub_ShakePanel(mkm.soft.jigsawdogs.popup parent,anywheresoftware.b4a.objects.PanelWrapper _p) {
this.parent = parent;
this._p = _p;
}
mkm.soft.jigsawdogs.popup parent;
anywheresoftware.b4a.objects.PanelWrapper _p;
int _l = 0;
int _i = 0;
int _sn = 0;
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The starting left is read once, and every step is an offset from it.
_l = _p.getLeft();
if (true) break;

case 1:
this.state = 10;
// A counting loop from 5 down to 0 with step -1. State 11 tests i >= limit, and state 12
// decrements i.
this.step = -1;
this.limit = (int) (0);
this._i = (int) (5);
this.state = 11;
if (true) break;

case 3:
this.state = 4;
_sn = (int) (0);
if (true) break;

case 4:
this.state = 9;
// Odd i moves left and even i moves right, by i*5 dip. So i = 5..0 gives l-25, l+20, l-15, l+10,
// l-5 and finally l in dip, leaving the panel where it started after six 50 ms steps.
if (_i%2==1) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_sn = (int) (_l-_i*parent.__c.DipToCurrent((int) (5)));
if (true) break;

case 8:
this.state = 9;
_sn = (int) (_l+_i*parent.__c.DipToCurrent((int) (5)));
if (true) break;

case 9:
this.state = 12;
_p.SetLayout(_sn,_p.getTop(),_p.getWidth(),_p.getHeight());
parent.__c.Sleep(ba,this,(int) (50));
this.state = 13;
return;
case 13:
this.state = 12;
 if (true) break;

case 10:
this.state = -1;
if (true) break;

case 11:
this.state = 10;
if (((this.step > 0 && _i <= this.limit) || (this.step < 0 && _i >= this.limit))) this.state = 3;
if (true) break;

case 12:
this.state = 11;
_i = _i + this.step;
if (true) break;
}
}
}
}
/**
 * SHARE in the pause menu: sends a plain-text share intent with the store link for this package,
 * while the popup stays open.
 */
public void  _share_click() throws Exception{
ResumableSub_share_Click rsub = new ResumableSub_share_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_share_Click extends BA.ResumableSub {
public ResumableSub_share_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;
anywheresoftware.b4a.objects.IntentWrapper _share = null;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
_share = new anywheresoftware.b4a.objects.IntentWrapper();
_share.Initialize(_share.ACTION_SEND,"");
_share.SetType("text/plain");
// The link is built from the running app's package name, so it follows the installed package.
_share.PutExtra("android.intent.extra.TEXT","https://play.google.com/store/apps/details?id="+parent.__c.Application.getPackageName()+"");
_share.PutExtra("android.intent.extra.SUBJECT","Share app via");
parent.__c.StartActivity(ba,(Object)(_share.getObject()));
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Shows a yes/no message with the given text and title (_tite). It is the only show method that
 * places the YES button, which is what result waits on.
 */
public String  _showmsg(String _msg,String _tite) throws Exception{
mkm.soft.jigsawdogs.b4xmainpage._point _pt = null;
int _h = 0;
// Clears the previous views first, because the shared labels are about to be added again.
_body_pnl.RemoveAllViews();
// Brings the container in front of views added to the activity later, so it still covers the
// screen.
_container.BringToFront();
_container.setVisible(__c.True);
_pt = _getrndmpos();
_h = __c.PerYToCurrent((float) (40),ba);
// The panel is 90%X by 40%Y and starts off-screen. draw_backgrnd below depends on this size.
_body_pnl.SetLayout(_pt.x,_pt.y,__c.PerXToCurrent((float) (90),ba),_h);
_draw_backgrnd();
_addtitle(_tite);
_msg_lbl.setTextColor(__c.Colors.White);
// YES sits 15%X from the left, 7%Y tall, with its bottom 5%Y above the panel bottom. Example on
// 1080x1920: h = 768, so the top is 768 - 134 - 96 = 538.
_body_pnl.AddView((android.view.View)(_yes_btn.getObject()),__c.PerXToCurrent((float) (15),ba),(int) (_body_pnl.getHeight()-__c.PerYToCurrent((float) (7),ba)-__c.PerYToCurrent((float) (5),ba)),_yes_btn.getWidth(),__c.PerYToCurrent((float) (7),ba));
// NO mirrors YES, 15%X in from the right edge.
_body_pnl.AddView((android.view.View)(_no_btn.getObject()),(int) (_body_pnl.getWidth()-_no_btn.getWidth()-__c.PerXToCurrent((float) (15),ba)),(int) (_body_pnl.getHeight()-__c.PerYToCurrent((float) (7),ba)-__c.PerYToCurrent((float) (5),ba)),_no_btn.getWidth(),__c.PerYToCurrent((float) (7),ba));
_msg_lbl.setText(BA.ObjectToCharSequence(_msg));
// The message sits at _headtop and is inset 10%X on each side.
_body_pnl.AddView((android.view.View)(_msg_lbl.getObject()),__c.PerXToCurrent((float) (10),ba),_headtop,(int) (_body_pnl.getWidth()-__c.PerXToCurrent((float) (20),ba)),__c.PerYToCurrent((float) (15),ba));
// The height reaches down to 2%Y above YES, so this line must come after YES is added. Example:
// 538 - 38 - 225 = 275 px.
_msg_lbl.setHeight((int) ((_yes_btn.getTop()-__c.PerYToCurrent((float) (2),ba))-_msg_lbl.getTop()));
_utils._adapttextsizemultiline(ba,_msg_lbl);
// YES is fitted, and its text size is copied to NO so both match.
_utils._adapttextsize(ba,_yes_btn,(int) (_yes_btn.getHeight()*0.55),(int) (_yes_btn.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_no_btn.setTextSize(_yes_btn.getTextSize());
_body_pnl.SetVisibleAnimated((int) (500),__c.True);
// Slides in 100 ms to 5%X from the left, centred vertically: 960 - 384 = 576 on a 1920 px screen.
_body_pnl.SetLayoutAnimated((int) (100),__c.PerXToCurrent((float) (5),ba),(int) (__c.PerYToCurrent((float) (50),ba)-_h/(double)2),__c.PerXToCurrent((float) (90),ba),_h);
_shakepanel(_body_pnl);
_b4xpages._mainpage(ba)._playsound("unlock");
_isvisible = __c.True;
return "";
}
/**
 * Shows the pause menu with an exit button, the "PAUSE" title and a column of six buttons on an
 * 80%X by 63%Y panel.
 */
public String  _showpause() throws Exception{
mkm.soft.jigsawdogs.b4xmainpage._point _pt = null;
int _h = 0;
int _s = 0;
_body_pnl.RemoveAllViews();
_container.BringToFront();
_container.setVisible(__c.True);
_pt = _getrndmpos();
_h = __c.PerYToCurrent((float) (63),ba);
_body_pnl.SetLayout(_pt.x,_pt.y,__c.PerXToCurrent((float) (80),ba),_h);
_body_pnl.AddView((android.view.View)(_exit_btn.getObject()),(int) (_body_pnl.getWidth()-_exit_btn.getWidth()-__c.PerXToCurrent((float) (2),ba)),__c.PerYToCurrent((float) (3),ba),_exit_btn.getWidth(),_exit_btn.getHeight());
_draw_backgrnd();
_addtitle("PAUSE");
_s = __c.PerYToCurrent((float) (6),ba);
// The column is centred on 40%X, half the panel width. Each button is 6%Y tall with a 1%Y gap, so
// the tops fall at 14, 21, 28, 35, 42 and 49%Y, and the last bottom at 55%Y is inside the 63%Y
// panel.
_body_pnl.AddView((android.view.View)(_sfx_btn.getObject()),(int) (__c.PerXToCurrent((float) (40),ba)-_sfx_btn.getWidth()/(double)2),__c.PerYToCurrent((float) (14),ba),_sfx_btn.getWidth(),_s);
_body_pnl.AddView((android.view.View)(_rateapp_btn.getObject()),(int) (__c.PerXToCurrent((float) (40),ba)-_rateapp_btn.getWidth()/(double)2),(int) (_sfx_btn.getTop()+_s+__c.PerYToCurrent((float) (1),ba)),_rateapp_btn.getWidth(),_s);
_body_pnl.AddView((android.view.View)(_share_btn.getObject()),(int) (__c.PerXToCurrent((float) (40),ba)-_share_btn.getWidth()/(double)2),(int) (_rateapp_btn.getTop()+_s+__c.PerYToCurrent((float) (1),ba)),_share_btn.getWidth(),_s);
_body_pnl.AddView((android.view.View)(_privacy_btn.getObject()),(int) (__c.PerXToCurrent((float) (40),ba)-_privacy_btn.getWidth()/(double)2),(int) (_share_btn.getTop()+_s+__c.PerYToCurrent((float) (1),ba)),_privacy_btn.getWidth(),_s);
_body_pnl.AddView((android.view.View)(_freehints_btn.getObject()),(int) (__c.PerXToCurrent((float) (40),ba)-_freehints_btn.getWidth()/(double)2),(int) (_privacy_btn.getTop()+_s+__c.PerYToCurrent((float) (1),ba)),_freehints_btn.getWidth(),_s);
_body_pnl.AddView((android.view.View)(_resume_btn.getObject()),(int) (__c.PerXToCurrent((float) (40),ba)-_resume_btn.getWidth()/(double)2),(int) (_freehints_btn.getTop()+_s+__c.PerYToCurrent((float) (1),ba)),_resume_btn.getWidth(),_s);
// Text is fitted on FREE HINTS, the longest of the six labels, and the size is copied to the
// others so the column matches.
_utils._adapttextsize(ba,_freehints_btn,(int) (_freehints_btn.getHeight()*0.55),(int) (_freehints_btn.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_sfx_btn.setTextSize(_freehints_btn.getTextSize());
_rateapp_btn.setTextSize(_freehints_btn.getTextSize());
_share_btn.setTextSize(_freehints_btn.getTextSize());
_privacy_btn.setTextSize(_freehints_btn.getTextSize());
_resume_btn.setTextSize(_freehints_btn.getTextSize());
_body_pnl.SetVisibleAnimated((int) (500),__c.True);
// Slides to 10%X from the left, so the 80%X panel is centred horizontally.
_body_pnl.SetLayoutAnimated((int) (100),__c.PerXToCurrent((float) (10),ba),(int) (__c.PerYToCurrent((float) (50),ba)-_h/(double)2),__c.PerXToCurrent((float) (80),ba),_h);
_shakepanel(_body_pnl);
_b4xpages._mainpage(ba)._playsound("unlock");
_isvisible = __c.True;
return "";
}
/**
 * Shows the rate prompt: a five-star image, a fixed message and LATER / RATE buttons on a 90%X by
 * 46%Y panel.
 */
public String  _showrate() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _star = null;
mkm.soft.jigsawdogs.b4xmainpage._point _pt = null;
int _h = 0;
_body_pnl.RemoveAllViews();
_container.BringToFront();
_container.setVisible(__c.True);
// The star label is created on each call and dropped by the next RemoveAllViews.
_star = new anywheresoftware.b4a.objects.LabelWrapper();
_star.Initialize(ba,"");
_pt = _getrndmpos();
_h = __c.PerYToCurrent((float) (46),ba);
_body_pnl.SetLayout(_pt.x,_pt.y,__c.PerXToCurrent((float) (90),ba),_h);
_draw_backgrnd();
_addtitle("RATE GAME");
// The star box keeps a 270:50 ratio. Example on a 1080 px screen: 540 x 100, placed at 20%X and at
// _headtop.
_body_pnl.AddView((android.view.View)(_star.getObject()),__c.PerXToCurrent((float) (20),ba),_headtop,__c.PerXToCurrent((float) (50),ba),(int) (50*__c.PerXToCurrent((float) (50),ba)/(double)270));
_star.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"5star.png",__c.PerXToCurrent((float) (50),ba),(int) (50*__c.PerXToCurrent((float) (50),ba)/(double)270),__c.True).getObject()));
_msg_lbl.setTextColor(__c.Colors.White);
// LATER and RATE use the same bottom geometry as YES and NO in showmsg.
_body_pnl.AddView((android.view.View)(_later_btn.getObject()),__c.PerXToCurrent((float) (15),ba),(int) (_body_pnl.getHeight()-__c.PerYToCurrent((float) (7),ba)-__c.PerYToCurrent((float) (5),ba)),_later_btn.getWidth(),__c.PerYToCurrent((float) (7),ba));
_body_pnl.AddView((android.view.View)(_rate_btn.getObject()),(int) (_body_pnl.getWidth()-_rate_btn.getWidth()-__c.PerXToCurrent((float) (15),ba)),(int) (_body_pnl.getHeight()-__c.PerYToCurrent((float) (7),ba)-__c.PerYToCurrent((float) (5),ba)),_rate_btn.getWidth(),__c.PerYToCurrent((float) (7),ba));
_utils._adapttextsize(ba,_later_btn,(int) (_later_btn.getHeight()*0.55),(int) (_later_btn.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_rate_btn.setTextSize(_later_btn.getTextSize());
_msg_lbl.setText(BA.ObjectToCharSequence("If you enjoy this game, please rate it."));
// The message starts 2%Y below the star, and its height is then stretched to 2%Y above RATE.
_body_pnl.AddView((android.view.View)(_msg_lbl.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (_star.getTop()+_star.getHeight()+__c.PerYToCurrent((float) (2),ba)),(int) (_body_pnl.getWidth()-__c.PerXToCurrent((float) (20),ba)),__c.PerYToCurrent((float) (15),ba));
_msg_lbl.setHeight((int) ((_rate_btn.getTop()-__c.PerYToCurrent((float) (2),ba))-_msg_lbl.getTop()));
_utils._adapttextsizemultiline(ba,_msg_lbl);
_body_pnl.SetVisibleAnimated((int) (500),__c.True);
_body_pnl.SetLayoutAnimated((int) (100),__c.PerXToCurrent((float) (5),ba),(int) (__c.PerYToCurrent((float) (50),ba)-_h/(double)2),__c.PerXToCurrent((float) (90),ba),_h);
_shakepanel(_body_pnl);
_b4xpages._mainpage(ba)._playsound("unlock");
_isvisible = __c.True;
return "";
}
/**
 * Shows the free-hints offer on a 90%X by 60%Y panel with an exit button, a video image, a message
 * and the View Ad button.
 */
public String  _showvideo() throws Exception{
mkm.soft.jigsawdogs.b4xmainpage._point _pt = null;
int _h = 0;
int _ofs = 0;
_body_pnl.RemoveAllViews();
_container.BringToFront();
_container.setVisible(__c.True);
_pt = _getrndmpos();
_h = __c.PerYToCurrent((float) (60),ba);
_body_pnl.SetLayout(_pt.x,_pt.y,__c.PerXToCurrent((float) (90),ba),_h);
_draw_backgrnd();
_body_pnl.AddView((android.view.View)(_exit_btn.getObject()),(int) (_body_pnl.getWidth()-_exit_btn.getWidth()-__c.PerXToCurrent((float) (2),ba)),__c.PerYToCurrent((float) (3),ba),_exit_btn.getWidth(),_exit_btn.getHeight());
_addtitle("FREE HINTS");
_msg_lbl.setTextColor(__c.Colors.White);
_msg_lbl.setText(BA.ObjectToCharSequence("Watch a video ad, and earn 2 hints!"));
// View Ad is centred horizontally, with its bottom 7%Y above the panel bottom.
_body_pnl.AddView((android.view.View)(_watchnow_btn.getObject()),(int) (_body_pnl.getWidth()/(double)2-_watchnow_btn.getWidth()/(double)2),(int) (_h-_watchnow_btn.getHeight()-__c.PerYToCurrent((float) (7),ba)),_watchnow_btn.getWidth(),_watchnow_btn.getHeight());
_utils._adapttextsize(ba,_watchnow_btn,(int) (_watchnow_btn.getHeight()*0.55),(int) (_watchnow_btn.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// The video image is a 20%X square centred horizontally at _headtop.
_body_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_body_pnl.getWidth()/(double)2-__c.PerXToCurrent((float) (10),ba)),_headtop,__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (20),ba));
_imgv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"video.png",__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (20),ba),__c.True).getObject()));
_ofs = __c.PerXToCurrent((float) (7),ba);
// The message starts 7%X from the left and is the panel width minus 15%X wide, which leaves an 8%X
// right margin.
_body_pnl.AddView((android.view.View)(_msg_lbl.getObject()),_ofs,(int) (_imgv.getTop()+_imgv.getHeight()+__c.PerYToCurrent((float) (2),ba)),(int) (_body_pnl.getWidth()-__c.PerXToCurrent((float) (15),ba)),__c.PerYToCurrent((float) (15),ba));
_msg_lbl.setHeight((int) ((_watchnow_btn.getTop()-__c.PerYToCurrent((float) (2),ba))-_msg_lbl.getTop()));
_utils._adapttextsizemultiline(ba,_msg_lbl);
_body_pnl.SetVisibleAnimated((int) (500),__c.True);
_body_pnl.SetLayoutAnimated((int) (100),__c.PerXToCurrent((float) (5),ba),(int) (__c.PerYToCurrent((float) (50),ba)-_h/(double)2),__c.PerXToCurrent((float) (90),ba),_h);
_shakepanel(_body_pnl);
// Unlike the other show methods, this one plays no sound.
_isvisible = __c.True;
return "";
}
/**
 * View Ad: asks the main page to load the video ad, closes the popup and sends the "WtchVidClk"
 * event.
 */
public void  _watch_click() throws Exception{
ResumableSub_watch_Click rsub = new ResumableSub_watch_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_watch_Click extends BA.ResumableSub {
public ResumableSub_watch_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;
anywheresoftware.b4a.objects.LabelWrapper _btn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 7;
// The ad load is requested before the popup closes.
parent._b4xpages._mainpage(ba)._load_video_ad();
parent._exitpopup();
parent._utils._sendevent(ba,"WtchVidClk",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
 if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * YES only debounces and animates here. The yes_click event itself is what result waits on to
 * close the popup and return True.
 */
public void  _yes_click() throws Exception{
ResumableSub_yes_Click rsub = new ResumableSub_yes_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_yes_Click extends BA.ResumableSub {
public ResumableSub_yes_Click(mkm.soft.jigsawdogs.popup parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.popup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.DateTime.getNow()-parent._b4xpages._mainpage(ba)._last_click<500) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
parent._b4xpages._mainpage(ba)._last_click = parent.__c.DateTime.getNow();
parent._clickview((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._yes_btn.getObject())),(int) (7));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;
// After the pause, nothing else happens in this handler.
case 8:
this.state = 7;
if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
// consumes all touches so the views behind the popup don't receive them
public boolean  _container_touch(Object _viewtag,int _action,float _x,float _y,Object _motionevent) throws Exception{
return __c.True;
}
}
