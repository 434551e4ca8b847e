/*
 * Builds a Navigation component graph in code and keeps it in a static map, so every later call
 * reuses the same graph object. Each public build call first runs a one-time registration. That
 * registration creates the "main" NavGraph and adds fragment destinations with fixed integer ids,
 * some of them with URI deep links. The build call then looks up the requested graph, sets its
 * start destination from the given route, and hands the graph and the optional arguments to the
 * NavController. The read methods only consult the map, and the map and its flag are static state
 * shared by all callers with no locking.
 */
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
 * Static-only holder: the private constructor blocks instances, so all state lives in the static
 * map and flag below.
 */
public class NavManager {
   private static final String TAG =  "NavManager";

   /**
    * Maps a graph name to its graph. The shown code only ever stores under the key "main", so a
    * lookup with any other name yields null.
    */
   private static Map<String,NavGraph> sMap = new HashMap();
   /**
    * One-shot guard for init. Once true it is never reset in this class, so destinations are added
    * once per process and the graph built for the first NavController is the one handed to every
    * later controller.
    */
   private static boolean isInit=false;

   private NavManager(){
   }

   /**
    * Shortcut that targets the "main" graph with no arguments. The second parameter is used as the
    * start destination route, not as a graph name, even though it is called group.
    */
   @MainThread
   public static void buildNavigatorGraph(NavController navController,String group){
   // Passing null for args means the start destination receives no arguments when the graph is
   // set.
   buildNavigatorGraph(navController,"main",group,null);
   }

   /**
    * Same shortcut as above, but it forwards the bundle, which setGraph then uses as the start
    * destination's arguments.
    */
   @MainThread
   public static void buildNavigatorGraph(NavController navController,String group,Bundle args){
   buildNavigatorGraph(navController,"main",group,args);
   }

   /**
    * Lets the caller name the graph. Only "main" is ever stored, so any other name ends in the
    * not-found branch of the full overload.
    */
   @MainThread
   public static void buildNavigatorGraph(NavController navController,String navGraphRes,String destinationRoute){
   buildNavigatorGraph(navController,navGraphRes,destinationRoute,null);
   }

   /**
    * Full form that every other overload delegates to. init must run before the map lookup,
    * because on the very first call the map is empty and the graph only exists after init fills
    * it. Example: the first call with ("main", someRoute, null) runs init, which creates and fills
    * "main". The lookup then finds it, the start destination is set, and the controller receives
    * the graph.
    */
   @MainThread
   public static void buildNavigatorGraph(NavController navController,String navGraphRes,String destinationRoute,@Nullable Bundle args){
   // init reads only the controller's navigator provider. The graph name passed here does not
   // choose what it builds.
   init(navController,navGraphRes);
   // A null here means the name was not "main", since that is the only key this class stores.
   NavGraph navGraph=sMap.get(navGraphRes);
   if(navGraph!=null){
   // Mutates the shared graph, so the start destination from the latest call applies to every
   // holder of this object. The route is turned into an integer id. That id has to equal one of
   // the fixed destination ids added in init for the controller to find a start destination.
   navGraph.setStartDestination(Utils.toNavIdRes(destinationRoute));
   }else{
   new StringBuilder().append("can't find navGraph with group=").append(navGraphRes).append("!!!");
   // An unknown graph name ends the call here without touching the controller, so the controller
   // keeps whatever graph it had before, or none.
   return;
   }
   // setGraph attaches the graph to the controller and uses args as the start destination's
   // arguments; a null bundle means none.
   navController.setGraph(navGraph,args);
   }

   /**
    * Plain read of the shared map; the parameter is a graph name even though it is called route.
    * It returns null before the first build call has run init, and for any name other than "main".
    */
   @MainThread
   public static NavGraph getNavGraph(String route){
   return sMap.get(route);
   }

   /**
    * Convenience for the only graph this class creates.
    */
   @MainThread
   public static NavGraph getNavGraphDefault(){
   // Same result as getNavGraph("main"), so it is still null until a build call has run.
   return getNavGraph("main");
   }

   // Registers every fragment destination in the "main" graph, only on the first call.
   private static void init(final NavController navController,String group){
          // Every call after the first leaves here. A second NavController never contributes its
          // own navigator provider and gets the graph that was already built.
          if(isInit){
            return;
          }
          // The flag is raised before any work is done. If a step below throws, later calls still
          // skip init, and whatever was added before the failure is all the graph will hold.
          isInit=true;
          // Fetches the navigator registered under the name "fragment" from the controller's
          // provider. The Navigation library throws if no navigator has that name, and the cast
          // fails unless it is this project's FragmentNavigator type. Both must be set up on the
          // controller before the first build call.
          FragmentNavigator fragmentNavigator=((FragmentNavigator)navController.getNavigatorProvider().getNavigator("fragment"));
          {
            // Each block repeats the same get-or-create step. Only the first block finds the map
            // empty and creates the graph; every later block gets that same graph back.
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              // The graph's own navigator is built over the controller's provider, so it can pass
              // child destinations to the navigators that provider holds.
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              // The graph id is taken from the new object's hashCode at this moment, while it
              // still has no destinations. It is computed, unlike the fixed destination ids below.
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            // createDestination returns a destination tied to this fragment navigator. It has no
            // class, id or label until the setters below fill them in.
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            // Fully qualified name of the class the fragment navigator instantiates when this
            // destination is shown. A renamed class must be updated here by hand, because the
            // string is not checked at compile time.
            destination.setClassName("com.zallezo.theflash.login.ui.LoginFragment");
            // Fixed id used for navigation by id and for matching the start destination. Ids must
            // be unique within the graph, because the Navigation library's addDestination replaces
            // an existing destination that has the same id.
            destination.setId(-1779110727);
            destination.setLabel("LoginFragment");
            destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("flash://login/LoginFragment?data={data}").build());
            // Adds the destination to the shared graph. It becomes reachable only after the graph
            // has been set on a controller.
            navGraph.addDestination(destination);
          }
          {
            // Same lookup as the first block. From here on the map already holds "main", so the
            // create branch is skipped.
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            // Registered without a deep link, so it can be reached by id or as the start
            // destination, but not from a URI.
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.login.ui.LoginCodeFragment");
            destination.setId(672032070);
            destination.setLabel("LoginCodeFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.login.ui.LoginZeekerFragment");
            // Negative ids are used as they are. Any int is accepted, and only uniqueness within
            // the graph matters.
            destination.setId(-1366177385);
            destination.setLabel("LoginZeekerFragment");
            // Same query placeholder as the first login link. Only the path segment after the host
            // differs, so each such URI lands on exactly one destination.
            destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("flash://login/LoginZeekerFragment?data={data}").build());
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.login.ui.LoginSelectFragment");
            destination.setId(2046203669);
            destination.setLabel("LoginSelectFragment");
            destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("flash://login/LoginSelectFragment?data={data}").build());
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.login.ui.AuthorizationFragment");
            destination.setId(943779273);
            destination.setLabel("AuthorizationFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            // The link below is attached before the destination is added, so it is live as soon as
            // the graph is set on a controller.
            destination.setClassName("com.zallezo.theflash.login.ui.ProtocolFragment");
            destination.setId(-2004877016);
            destination.setLabel("ProtocolFragment");
            destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("flash://login/ProtocolFragment?data={data}").build());
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.login.ui.LoginCodeZeekerFragment");
            destination.setId(-1736448924);
            destination.setLabel("LoginCodeZeekerFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            // A class from a different package still goes into the same single "main" graph; the
            // package appears only in the class name string.
            destination.setClassName("com.zallezo.theflash.mine.ui.TheFlashTestInWebViewFragment");
            destination.setId(786776659);
            destination.setLabel("TheFlashTestInWebViewFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MineBlackListFragment");
            destination.setId(-1422945670);
            destination.setLabel("MineBlackListFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MyGiftFragment");
            destination.setId(91786124);
            destination.setLabel("MyGiftFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MineNewsFragment");
            destination.setId(-1147787690);
            // The label here differs from the simple class name. The label is only stored on the
            // destination: instantiation uses the class name and navigation uses the id.
            destination.setLabel("MyNewsFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MineSettingFragment");
            destination.setId(1149423565);
            destination.setLabel("MineSettingFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MineAccountLogoutFragment");
            destination.setId(-1243266348);
            destination.setLabel("MineAccountLogoutFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MinePrivacyFragment");
            destination.setId(-981979899);
            destination.setLabel("MinePrivacyFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MineInfoFragment");
            destination.setId(1194718513);
            destination.setLabel("MineInfoFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MineFragment");
            destination.setId(2051521507);
            destination.setLabel("MineFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MineAccountSafeFragment");
            destination.setId(401123415);
            destination.setLabel("MineAccountSafeFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MineEditNameFragment");
            destination.setId(-735404104);
            destination.setLabel("MineEditNameFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MinePermissionFragment");
            destination.setId(-723514606);
            destination.setLabel("MinePermissionFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.MyOrderFragment");
            destination.setId(44306770);
            destination.setLabel("MyOrderFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.WifiManagerFragment");
            destination.setId(551058728);
            destination.setLabel("WifiManagerFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.SmartDeviceFragment");
            destination.setId(1783071951);
            destination.setLabel("SmartDeviceFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.PowerProductFragment");
            destination.setId(-1607316294);
            destination.setLabel("PowerProductFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.ArticleDetailsFragment");
            destination.setId(1952785148);
            destination.setLabel("ArticleDetailsFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.LotteryFragment");
            destination.setId(1760591001);
            destination.setLabel("LotteryFragment");
            // This link uses a different scheme and host and names its placeholder activity_code.
            // A matching URI ending in ?activity_code=X delivers X under the argument name
            // activity_code, not data.
            destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("elife://raldeno/lottery?activity_code={activity_code}").build());
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            // Classes from the nested rent package are added to the same graph as all the others.
            destination.setClassName("com.zallezo.theflash.mine.ui.rent.RentPublishFragment");
            destination.setId(-715812890);
            destination.setLabel("RentPublishFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.rent.RentMapFragment");
            destination.setId(-1247820109);
            destination.setLabel("RentMapFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.rent.RentMyPublishFragment");
            destination.setId(1179676378);
            destination.setLabel("RentMyPublishFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.rent.RentHireEditFragment");
            destination.setId(-1828212473);
            destination.setLabel("RentHireEditFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.rent.RentHireDetailFragment");
            destination.setId(1835250958);
            destination.setLabel("RentHireDetailFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.rent.RentGroupDetailFragment");
            destination.setId(-1971743225);
            destination.setLabel("RentGroupDetailFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.rent.RentLeaveMessageFragment");
            destination.setId(-1558941511);
            destination.setLabel("RentLeaveMessageFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.rent.RentGroupEditFragment");
            destination.setId(2011397184);
            destination.setLabel("RentGroupEditFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.OtaFragment");
            destination.setId(1933951340);
            destination.setLabel("OtaFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.GoodsHomePageWebViewFragment");
            // Like every block, this one relies on the get-or-create step having already stored
            // "main", so it only appends to the existing graph.
            destination.setId(-130394235);
            destination.setLabel("GoodsHomePageWebViewFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.HelpCenterFragment");
            destination.setId(-1690828922);
            destination.setLabel("HelpCenterFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.ScanBleFragment");
            destination.setId(-1152265746);
            destination.setLabel("ScanBleFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.VideoDetailsFragment");
            destination.setId(-352597801);
            destination.setLabel("VideoDetailsFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.DeviceControlFragment");
            destination.setId(746959223);
            destination.setLabel("DeviceControlFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.ActivatorFragment");
            destination.setId(-133010331);
            destination.setLabel("ActivatorFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.TripLifeFragment");
            destination.setId(-718850479);
            destination.setLabel("TripLifeFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.AddressEditFragment");
            destination.setId(1148417134);
            destination.setLabel("AddressEditFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.PowerSettingFragment");
            destination.setId(1444977947);
            destination.setLabel("PowerSettingFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.ActivatorHelpFragment");
            destination.setId(-1852720058);
            destination.setLabel("ActivatorHelpFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.AddressSearchFragment");
            destination.setId(-182370036);
            destination.setLabel("AddressSearchFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.mine.ui.NewYearWebViewFragment");
            destination.setId(1013580268);
            destination.setLabel("NewYearWebViewFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            // Destinations from the common fragment package join the same graph, so any of them
            // can be made the start destination by a build call.
            destination.setClassName("com.zallezo.theflash.common.ui.fragment.CancelConfirmFragment");
            destination.setId(240599862);
            destination.setLabel("CancelConfirmFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.common.ui.fragment.CommonWebViewFragment");
            destination.setId(1865234430);
            destination.setLabel("CommonWebViewFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.common.ui.fragment.CommonServiceFragment");
            destination.setId(-1866337638);
            destination.setLabel("CommonServiceFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setClassName("com.zallezo.theflash.common.ui.fragment.CancelReasonFragment");
            destination.setId(-1628658194);
            destination.setLabel("CancelReasonFragment");
            navGraph.addDestination(destination);
          }
          {
            NavGraph navGraph=sMap.get("main");
            if(navGraph==null){
              navGraph=new NavGraph(new NavGraphNavigator(navController.getNavigatorProvider()));
              navGraph.setId(navGraph.hashCode());
              sMap.put("main",navGraph);
            }
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            // Last destination added. A new one means copying a block and changing the class name,
            // id and label, keeping the id distinct from every id above.
            destination.setClassName("com.zallezo.theflash.MainFragment");
            destination.setId(1142609737);
            destination.setLabel("MainFragment");
            // After this add, the graph holds every destination above. init sets no start
            // destination; buildNavigatorGraph does that after init returns.
            navGraph.addDestination(destination);
          }
      }
}
