package com.zallezo.navigator.internal.generated;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;

import com.zallezo.core.navigation.FragmentNavigator;
import com.zallezo.navigator.base.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one NavGraph in code, stored under "main", and hands it to a NavController. Nothing here
 * is per controller: the first build call fixes the graph's contents for the life of the process.
 */
public class NavManager {
   private static final String TAG =  "NavManager";

   private static Map<String,NavGraph> sMap = new HashMap();
   /**
    * Set once and never reset in this class. The destinations are therefore built from the first
    * NavController passed in, and later controllers receive that same graph object.
    */
   private static boolean isInit=false;

   /**
    * Only static members; no instance is ever created.
    */
   private NavManager(){
   }

   /**
    * Always uses the "main" graph. group is the destination route, not a graph key.
    */
   @MainThread
   public static void buildNavigatorGraph(NavController navController,String group){
   buildNavigatorGraph(navController,"main",group,null);
   }

   /**
    * This overload and the (NavController, String, String) one both accept a literal null as the
    * third argument, so such a call does not compile. A typed variable or a cast selects the
    * intended one.
    */
   @MainThread
   public static void buildNavigatorGraph(NavController navController,String group,Bundle args){
   buildNavigatorGraph(navController,"main",group,args);
   }

   /**
    * navGraphRes is the key into sMap, not a resource id, and only "main" resolves. A literal null
    * third argument is ambiguous with the Bundle overload.
    */
   @MainThread
   public static void buildNavigatorGraph(NavController navController,String navGraphRes,String destinationRoute){
   buildNavigatorGraph(navController,navGraphRes,destinationRoute,null);
   }

   @MainThread
   public static void buildNavigatorGraph(NavController navController,String navGraphRes,String destinationRoute,@Nullable Bundle args){
   // init runs before the lookup so that "main" exists when it is read. After the first call it
   // returns at once.
   init(navController,navGraphRes);
   NavGraph navGraph=sMap.get(navGraphRes);
   // For any navGraphRes other than "main" the lookup is null. The method then returns without
   // touching navController.
   if(navGraph!=null){
   // The value derived from destinationRoute is applied to the graph before the graph is passed to
   // navController below. Both steps act on the one shared instance that every other caller also
   // holds.
   navGraph.J(Utils.toNavIdRes(destinationRoute));
   }else{
   new StringBuilder().append("can't find navGraph with group=").append(navGraphRes).append("!!!");
   return;
   }
   // args may be null. The two overloads that take no Bundle always pass null here.
   navController.R(navGraph,args);
   }

   @MainThread
   public static NavGraph getNavGraph(String route){
   return sMap.get(route);
   }

   @MainThread
   public static NavGraph getNavGraphDefault(){
   return getNavGraph("main");
   }

   // Registers every fragment destination in the "main" graph, only on the first call.
   private static void init(final NavController navController,String group){
          if(isInit){
            return;
          }
          // The flag is set before any destination is added. If a later step throws, it stays true
          // and every later call skips registration, leaving "main" missing or only partly filled.
          isInit=true;
          // The object found under "fragment" must be a FragmentNavigator. Any other type throws
          // ClassCastException here, after isInit is already true, so init is not retried.
          FragmentNavigator fragmentNavigator=((FragmentNavigator)navController.o().e("fragment"));
          {
            // Every block repeats this lookup. Only the first finds null and creates and stores
            // the graph; the rest add to that same graph.
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            // Each block takes a new Destination from the same navigator and adds exactly one
            // fragment to "main".
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            // This string is the fully qualified fragment class name. A rename or package move of
            // the class is not caught by the compiler and must be mirrored here, as in every block
            // below.
            destination.B("com.zallezo.theflash.login.ui.LoginFragment");
            destination.w(-1779110727);
            destination.x("LoginFragment");
            // The name in braces is the argument the pattern captures from the query string. Only
            // LoginFragment, LoginZeekerFragment, LoginSelectFragment, ProtocolFragment and
            // LotteryFragment attach a pattern; the other destinations have none.
            destination.b(NavDeepLink.Builder.d("flash://login/LoginFragment?data={data}").a());
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.login.ui.LoginCodeFragment");
            destination.w(672032070);
            destination.x("LoginCodeFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.login.ui.LoginZeekerFragment");
            destination.w(-1366177385);
            destination.x("LoginZeekerFragment");
            destination.b(NavDeepLink.Builder.d("flash://login/LoginZeekerFragment?data={data}").a());
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.login.ui.LoginSelectFragment");
            destination.w(2046203669);
            destination.x("LoginSelectFragment");
            destination.b(NavDeepLink.Builder.d("flash://login/LoginSelectFragment?data={data}").a());
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.login.ui.AuthorizationFragment");
            destination.w(943779273);
            destination.x("AuthorizationFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.login.ui.ProtocolFragment");
            destination.w(-2004877016);
            destination.x("ProtocolFragment");
            destination.b(NavDeepLink.Builder.d("flash://login/ProtocolFragment?data={data}").a());
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.login.ui.LoginCodeZeekerFragment");
            destination.w(-1736448924);
            destination.x("LoginCodeZeekerFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.TheFlashTestInWebViewFragment");
            destination.w(786776659);
            destination.x("TheFlashTestInWebViewFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MineBlackListFragment");
            destination.w(-1422945670);
            destination.x("MineBlackListFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MyGiftFragment");
            destination.w(91786124);
            destination.x("MyGiftFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MineNewsFragment");
            destination.w(-1147787690);
            destination.x("MyNewsFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MineSettingFragment");
            destination.w(1149423565);
            destination.x("MineSettingFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MineAccountLogoutFragment");
            destination.w(-1243266348);
            destination.x("MineAccountLogoutFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MinePrivacyFragment");
            destination.w(-981979899);
            destination.x("MinePrivacyFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MineInfoFragment");
            destination.w(1194718513);
            destination.x("MineInfoFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MineFragment");
            destination.w(2051521507);
            destination.x("MineFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MineAccountSafeFragment");
            destination.w(401123415);
            destination.x("MineAccountSafeFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MineEditNameFragment");
            destination.w(-735404104);
            destination.x("MineEditNameFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MinePermissionFragment");
            destination.w(-723514606);
            destination.x("MinePermissionFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.MyOrderFragment");
            destination.w(44306770);
            destination.x("MyOrderFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.WifiManagerFragment");
            destination.w(551058728);
            destination.x("WifiManagerFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.SmartDeviceFragment");
            destination.w(1783071951);
            destination.x("SmartDeviceFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.PowerProductFragment");
            destination.w(-1607316294);
            destination.x("PowerProductFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.ArticleDetailsFragment");
            destination.w(1952785148);
            destination.x("ArticleDetailsFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.LotteryFragment");
            destination.w(1760591001);
            destination.x("LotteryFragment");
            // This pattern captures activity_code rather than data, so a matching link must carry
            // that key for the value to arrive.
            destination.b(NavDeepLink.Builder.d("elife://raldeno/lottery?activity_code={activity_code}").a());
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            // From here the class strings include the rent sub-package, and they must follow it if
            // the package changes.
            destination.B("com.zallezo.theflash.mine.ui.rent.RentPublishFragment");
            destination.w(-715812890);
            destination.x("RentPublishFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.rent.RentMapFragment");
            destination.w(-1247820109);
            destination.x("RentMapFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.rent.RentMyPublishFragment");
            destination.w(1179676378);
            destination.x("RentMyPublishFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.rent.RentHireEditFragment");
            destination.w(-1828212473);
            destination.x("RentHireEditFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.rent.RentHireDetailFragment");
            destination.w(1835250958);
            destination.x("RentHireDetailFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.rent.RentGroupDetailFragment");
            destination.w(-1971743225);
            destination.x("RentGroupDetailFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.rent.RentLeaveMessageFragment");
            destination.w(-1558941511);
            destination.x("RentLeaveMessageFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.rent.RentGroupEditFragment");
            destination.w(2011397184);
            destination.x("RentGroupEditFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.OtaFragment");
            destination.w(1933951340);
            destination.x("OtaFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.GoodsHomePageWebViewFragment");
            destination.w(-130394235);
            destination.x("GoodsHomePageWebViewFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.HelpCenterFragment");
            destination.w(-1690828922);
            destination.x("HelpCenterFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.ScanBleFragment");
            destination.w(-1152265746);
            destination.x("ScanBleFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.VideoDetailsFragment");
            destination.w(-352597801);
            destination.x("VideoDetailsFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.DeviceControlFragment");
            destination.w(746959223);
            destination.x("DeviceControlFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.ActivatorFragment");
            destination.w(-133010331);
            destination.x("ActivatorFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.TripLifeFragment");
            destination.w(-718850479);
            destination.x("TripLifeFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.AddressEditFragment");
            destination.w(1148417134);
            destination.x("AddressEditFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.PowerSettingFragment");
            destination.w(1444977947);
            destination.x("PowerSettingFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.ActivatorHelpFragment");
            destination.w(-1852720058);
            destination.x("ActivatorHelpFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.AddressSearchFragment");
            destination.w(-182370036);
            destination.x("AddressSearchFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.mine.ui.NewYearWebViewFragment");
            destination.w(1013580268);
            destination.x("NewYearWebViewFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.common.ui.fragment.CancelConfirmFragment");
            destination.w(240599862);
            destination.x("CancelConfirmFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.common.ui.fragment.CommonWebViewFragment");
            destination.w(1865234430);
            destination.x("CommonWebViewFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.common.ui.fragment.CommonServiceFragment");
            destination.w(-1866337638);
            destination.x("CommonServiceFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.common.ui.fragment.CancelReasonFragment");
            destination.w(-1628658194);
            destination.x("CancelReasonFragment");
            navGraph.B(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.o()));
              navGraph.w(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.a();
            destination.B("com.zallezo.theflash.MainFragment");
            destination.w(1142609737);
            destination.x("MainFragment");
            navGraph.B(destination);
          }
      }
}
