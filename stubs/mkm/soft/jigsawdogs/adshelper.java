// Stand-in for the app's AdsHelper class module (consent, app-open and rewarded ads): a plain stand-in (no ads are served).
package mkm.soft.jigsawdogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.soft.jigsawdogs.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
/**
 * Set by a test only: the next rewarded load fails with "No fill". It is reset by that load.
 */
public static boolean _failnextload = false;
private anywheresoftware.b4a.keywords.Common __c = null;
private String _consentstatus = "";
private boolean _privacybuttonenabled = false;
private Object _rewardedcallback = null;
private String _rewardedevent = "";
private boolean _rewardedloaded = false;
public String  _class_globals() throws Exception{
// Consent is done: the page skips the consent request and the form.
_consentstatus = "OBTAINED";
_privacybuttonenabled = false;
_rewardedcallback = null;
_rewardedevent = "";
_rewardedloaded = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _getconsentstatus() throws Exception{
return _consentstatus;
}
public boolean  _getconsentformavailable() throws Exception{
return false;
}
public Common.ResumableSubWrapper  _requestconsentinformation(boolean _testmode) throws Exception{
ResumableSub_RequestConsentInformation rsub = new ResumableSub_RequestConsentInformation(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(mkm.soft.jigsawdogs.adshelper parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.adshelper parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
// The consent information is "received" at once and says consent is obtained.
this.state = -1;
parent._consentstatus = "OBTAINED";
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;
            }
        }
    }
}
public Common.ResumableSubWrapper  _showconsentform() throws Exception{
ResumableSub_ShowConsentForm rsub = new ResumableSub_ShowConsentForm(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowConsentForm extends BA.ResumableSub {
public ResumableSub_ShowConsentForm(mkm.soft.jigsawdogs.adshelper parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.adshelper parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
// No form is shown; the user counts as having agreed.
this.state = -1;
parent._consentstatus = "OBTAINED";
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;
            }
        }
    }
}
public boolean  _isprivacysettingsbuttonenabled() throws Exception{
return _privacybuttonenabled;
}
public String  _show_privacy_options_form() throws Exception{
return "";
}
/**
 * No app-open ad ever arrives, so nothing is raised.
 */
public String  _fetchopenad(String _unit,Object _callback,String _eventname) throws Exception{
return "";
}
public String  _showopenadifavailable(int _minutes) throws Exception{
return "";
}
public String  _background() throws Exception{
return "";
}
/**
 * The callback's <EventName>_ReceiveAd sub runs after the current message, or
 * <EventName>_FailedToReceiveAd ("No fill") when _failnextload was set.
 */
public void  _fetchrewardedvideoad(String _unit,Object _callback,String _eventname) throws Exception{
_rewardedcallback = _callback;
_rewardedevent = _eventname;
ResumableSub_FetchRewardedVideoAd rsub = new ResumableSub_FetchRewardedVideoAd(this);
rsub.resume(ba, null);
}
public static class ResumableSub_FetchRewardedVideoAd extends BA.ResumableSub {
public ResumableSub_FetchRewardedVideoAd(mkm.soft.jigsawdogs.adshelper parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.adshelper parent;
BA _target = null;
boolean _fail = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// The failure switch is read (and reset) when the load starts.
_fail = _failnextload;
_failnextload = false;
// Sleep(0): the rest runs after the current message.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
_target = ((B4AClass.ImplB4AClass) parent._rewardedcallback).ba;
if (_fail) {
parent._rewardedloaded = false;
_target.raiseEvent(parent, parent._rewardedevent + "_FailedToReceiveAd", "No fill");
} else {
parent._rewardedloaded = true;
_target.raiseEvent(parent, parent._rewardedevent + "_ReceiveAd");
}
return;
            }
        }
    }
}
public boolean  _isavailablerewardedvideoad() throws Exception{
return _rewardedloaded;
}
/**
 * The ad is used up at once; the callback's <EventName>_Rewarded sub runs after the current message.
 */
public void  _showrewardedvideoad() throws Exception{
if (!_rewardedloaded) {
return;
}
_rewardedloaded = false;
ResumableSub_ShowRewardedVideoAd rsub = new ResumableSub_ShowRewardedVideoAd(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowRewardedVideoAd extends BA.ResumableSub {
public ResumableSub_ShowRewardedVideoAd(mkm.soft.jigsawdogs.adshelper parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.adshelper parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Sleep(0): the rest runs after the current message.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
// The reward item is not modelled: the sub gets null.
((B4AClass.ImplB4AClass) parent._rewardedcallback).ba.raiseEvent(parent, parent._rewardedevent + "_Rewarded", new Object[] {null});
return;
            }
        }
    }
}
}
