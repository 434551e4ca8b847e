/*
 * Checks that the location service, once started, reads its position from JVM system properties
 * and publishes it to the app-wide location LiveData. It also checks that the longitude is
 * persisted in shared prefs. A listener given a criteria-exception result leaves the stored
 * longitude as it was, and the published LocationData comes back intact through a Parcel.
 */
package com.zallezo.theflash.common.location

import android.os.Parcel
import com.baidu.location.BDLocation
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.bean.LocationData
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.idle
import com.zallezo.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class LocationServiceTest {

    /** The location settings are the JVM's: later tests expect the stand-in's default place. */
    @After
    fun forgetThePlace() = listOf("latitude", "longitude", "city").forEach { System.clearProperty("zallezo.location.$it") }

    @Test
    fun fixesReachTheAppWhileStarted() {
        // The service takes its position from these three properties, so they must be set before
        // start() for the asserted values to come out.
        System.setProperty("zallezo.location.latitude", "30.5")
        System.setProperty("zallezo.location.longitude", "114.25")
        System.setProperty("zallezo.location.city", "武汉市")
        val service = LocationService(RuntimeEnvironment.getApplication())
        service.registerListener(BdLocationListener())

        service.start()
        // The LiveData is read only after idle(), so any work queued by start() has run.
        idle()

        val fix = AppLiveData.locationLiveData.value!!
        assertEquals(30.5, fix.doubleLat, 0.0)
        // lat is the latitude printed with six decimals, so 30.5 becomes "30.500000", while
        // doubleLat keeps the raw number.
        assertEquals("30.500000", fix.lat)
        assertEquals("武汉市", fix.city)
        assertEquals("bd09ll", fix.latLngType)
        // The longitude is also written under the key "lng", and the failure case below checks
        // against that key.
        assertEquals(114.25, SpUtil.getDouble("lng")!!, 0.0)
        service.stop()

        // a failed fix (no signal) keeps the last good place
        BdLocationListener().onReceiveLocation(BDLocation().apply { locType = BDLocation.TypeCriteriaException; latitude = 4.9E-324; longitude = 4.9E-324 })
        // Still 114.25 after the exception-type result, so such a result does not overwrite the
        // stored longitude.
        assertEquals(114.25, SpUtil.getDouble("lng")!!, 0.0)

        // the fix survives a parcel, as when handed to another screen
        val parcel = Parcel.obtain()
        parcel.writeParcelable(fix, 0)
        // Reading must start where writing began, so the position goes back to 0 before
        // readParcelable.
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<LocationData>(LocationData::class.java.classLoader)!!
        assertEquals(30.5, copy.doubleLat, 0.0)
        assertEquals("武汉市", copy.city)
        parcel.recycle()
    }
}
