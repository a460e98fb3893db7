/*
 * Finds the device location, turns it into an address string, saves it in preferences and sends it
 * to JS through EgretHost as a getLocationAddress message. locate first checks permission and
 * provider state and returns a marker string if either fails. It then reads the last known fix,
 * from GPS if enabled and otherwise from the network provider. With no cached fix it registers an
 * update listener that geocodes a later fix and removes itself once an address is stored.
 * requestPermission and the settings helpers let callers recover from the NO_PERMISSION and NO_GPS
 * results, and a separate LiveData channel carries addresses given to postAddress to UI observers.
 */
package app.egret.bridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.ads6.ToastUtil;

import app.util3.PermissionGuide;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Obtains the device location, reverse-geocodes it and reports the address to JS.
 */
public class LocationHelper {

    /**
     * The single instance holds the listener, lock and firstRequest state shared by all callers.
     */
    private static final LocationHelper instance = new LocationHelper();
    /**
     * Created lazily by locate and reused on later calls, so repeated locate calls register the
     * same object; it removes itself after an address is saved.
     */
    private LocationListener locationListener;
    /**
     * Kept in memory only, so after a process restart the first request again goes straight to the
     * system dialog.
     */
    private boolean firstRequest = true; // the first permission request is made without checking the rationale
    /**
     * Serializes the listener's read-check-geocode sequence so two fixes do not both geocode and
     * store.
     */
    private Object lock = new Object();

    /**
     * Fed only by postAddress; locate and reverseGeocode never publish to it.
     */
    private MutableLiveData<String> addressLiveData = new MutableLiveData<>();

    /**
     * Checks both location permissions; below API 23 they are granted at install time.
     */
    public boolean hasLocationPermission(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null) {
                // Both fine and coarse must be granted; one alone counts as no permission.
                return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                        context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED;
            }
            return false;
        }
        return true;
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * Requests the location permissions, or opens the permission guide when they were denied permanently.
     */
    public void requestPermission(Activity activity, int requestCode) {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        if (firstRequest) {
            firstRequest = false;
            LocationPermissionTipView.showIfNeeded(activity);
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // After an earlier request, a true rationale means the user denied but can still be
            // asked. A false one means the system dialog would not appear again, so the user is
            // sent to the app details page instead.
            if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                LocationPermissionTipView.showIfNeeded(activity);
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            } else {
                // the system dialog is no longer shown, so guide the user to grant it manually
                PermissionGuide.openAppDetails(activity, requestCode);
            }
        }
    }

    public boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return false;
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough, so "NO_GPS" from locate means both GPS and network location
        // are off.
        return gpsEnabled || networkEnabled;
    }

    /**
     * Builds the intent that opens the system location settings.
     * */
    public Intent buildLocationSettingsIntent(){
        // Only builds the intent; the caller decides how to start it.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return intent;
    }


    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for a result so the caller's onActivityResult receives requestCode when the user
        // comes back.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns "NO_PERMISSION", "NO_GPS", "" when there is no fix or geocoding fails, or the
     * address string from reverseGeocode.
     */
    @SuppressLint("MissingPermission")
    public String locate(Context context){
        if (!hasLocationPermission(context)) {
            return  "NO_PERMISSION";
        }
        if (!isGpsEnabled(context)) {
            return  "NO_GPS";
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(
                Context.LOCATION_SERVICE);
        Location location = null;

        // prefer GPS, fall back to the network provider
        List<String> providers = locationManager.getProviders(true);
        // Stays "" when neither provider is among the enabled ones, and then the cached lookup is
        // skipped.
        String provider = "";
        if(providers.contains(LocationManager.GPS_PROVIDER)){
            provider = LocationManager.GPS_PROVIDER;
        }else if(providers.contains(LocationManager.NETWORK_PROVIDER)){
            provider = LocationManager.NETWORK_PROVIDER;
        }
        if(!TextUtils.isEmpty(provider)){
            location = locationManager.getLastKnownLocation(provider);
        }

        // no cached location: request updates until an address has been resolved
        if (location == null) {
            ToastUtil.showToast(context,"位置信息获取中");

            if(locationListener == null){
                // If an address is already stored, the callback only removes the listener.
                // Otherwise it re-reads the preference under the lock, since another fix may have
                // stored one meanwhile, and geocodes only if it is still empty. Updates are
                // removed only for a non-empty result, so a failed geocode keeps them running for
                // the next fix.
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            String firstLocation = QfqPreferencesUtil.getString(context, "first_location_address");
                            if (TextUtils.isEmpty(firstLocation)) {
                                synchronized (getLock(LocationHelper.this)) {
                                    String firstLocation2 = QfqPreferencesUtil.getString(context, "first_location_address");
                                    String address = TextUtils.isEmpty(firstLocation2)
                                            ? reverseGeocodeFor(LocationHelper.this, context, location) : firstLocation2;
                                    if (!TextUtils.isEmpty(address) && locationManager != null && getLocationListener(LocationHelper.this) != null) {
                                        locationManager.removeUpdates(getLocationListener(LocationHelper.this));
                                    }
                                }
                            } else {
                                if (locationManager != null && (getLocationListener(LocationHelper.this) != null)) {
                                    locationManager.removeUpdates(getLocationListener(LocationHelper.this));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };
            }
            // Asks for a fix every 1000 ms with no minimum distance; this overload delivers
            // callbacks on the calling thread's Looper.
            locationManager.requestLocationUpdates(provider,
                    1000,
                    0, locationListener);
            // Reads the cache again right away; if it is still null, locate returns "" and the
            // address reaches JS later through the listener.
            location = locationManager.getLastKnownLocation(provider);
        }

        String address = "";
        if (location != null) {
            // reverseGeocode also saves and sends the address, so a cached fix gives both a return
            // value and a message to JS.
            address = reverseGeocode(context, location);
            String my_location_msg = "2纬度：" + location.getLatitude() + "经度：" + location.getLongitude();
        }


        return address;
    }

    /**
     * Resolves the location to "country,adminArea,locality|latitude,longitude", stores it and sends it to JS.
     * @param context
     * @param location
     * */
    private String reverseGeocode(Context context, Location location) {
        String address = "";
        try {
            if (location != null) {
                Geocoder geocoder  = new Geocoder(context, Locale.CHINA);
                // Asks for at most one result; any exception, including a geocoder I/O failure, is
                // caught below and leaves the address "".
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address1 = addresses.get(0);
                    // Only the country name is required; a missing admin area or locality shows up
                    // as "null". Example: country "A", admin area "B", no locality, fix 31.2/121.5
                    // gives "A,B,null|31.2,121.5".
                    if(address1 != null && !TextUtils.isEmpty(address1.getCountryName())){
                        address = address1.getCountryName()
                                + "," + address1.getAdminArea()
                                + "," + address1.getLocality();
                        address += "|" + location.getLatitude() + "," + location.getLongitude();
                        // Once this key holds a value, the update listener stops geocoding and
                        // only removes itself.
                        QfqPreferencesUtil.putString(context, "first_location_address", address);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only non-empty results go to JS.
        if(!TextUtils.isEmpty(address)){
            sendAddress(address);
        }

        return address;
    }

    /**
     * Return the helper's shared listener and lock for use inside the anonymous listener.
     */
    private LocationListener getLocationListener(LocationHelper locationHelper) {
        return locationListener;
    }

    private Object getLock(LocationHelper locationHelper) {
        return lock;
    }

    /**
     * Static entry the anonymous listener uses to reach the private reverseGeocode.
     */
    static String reverseGeocodeFor(LocationHelper locationHelper, Context context, Location location){
        return locationHelper.reverseGeocode(context,location);
    }


    public void sendAddress(String address){
        String desc = "====:" + address;

        // The address goes as arg1 on the passive channel and is dropped unless the game host is
        // initialized.
        EgretHost.getInstance().sendPassiveMessage(
                "qfqPassiveSendToJS", "QFQ2019",
                "getLocationAddress", address
        );
    }

    /**
     * Observes address updates for the given lifecycle owner.
     */
    public void observeAddress(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        // LiveData delivers only while the owner is at least STARTED, gives a new observer the
        // latest value, and removes the observer when the owner is destroyed.
        addressLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * Publishes an address to the observers.
     */
    public void postAddress(String address) {
        // setValue is only allowed on the main thread; other threads use postValue
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addressLiveData.setValue(address);
        } else {
            // postValue delivers later on the main thread; if several are posted before it runs,
            // observers see only the last.
            addressLiveData.postValue(address);
        }
    }

    /**
     * Removes the observers registered by the given lifecycle owner.
     */
    public void stopObserving(LifecycleOwner lifecycleOwner) {
        // Removes only this owner's observers; others keep receiving addresses.
        addressLiveData.removeObservers(lifecycleOwner);
    }
}
