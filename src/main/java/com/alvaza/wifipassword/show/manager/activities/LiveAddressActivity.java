/*
 * Shows the device's live coordinates, street address and a marker on a map. onCreate binds the
 * views and hands this activity to the map fragment only when the GPS provider is enabled and a
 * network is connected; otherwise it shows a dialog. onMapReady either asks for fine location
 * permission or builds the Google API client, and the permission result builds the client too once
 * access is granted. After the client connects, onConnected requests location updates. Each fix
 * reaches onLocationChanged, which rewrites the text views, looks up an address, adds a marker and
 * moves the camera. A receiver for location provider changes is registered in onStart and
 * unregistered in onStop.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.common.LocaleActivity;
import app.listeners.LocationPermissionClickListener;
import app.listeners.LocationProvidersReceiver;

import c.d.b.a.h.f.f0;
import c.d.b.a.j.h;
import c.d.b.a.j.i;
import c.d.b.a.j.j;

import com.alvaza.wifipassword.show.manager.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LiveAddressActivity extends LocaleActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Receives the provider-change broadcasts matched by filter; the pair is registered in onStart
     * and unregistered in onStop.
     */
    public BroadcastReceiver br;
    public IntentFilter filter;
    public TextView addressText;
    public TextView latitudeText;
    public TextView longitudeText;
    /**
     * Latest fix passed to onLocationChanged; null until the first update arrives.
     */
    public Location currentLocation;
    /**
     * Marker for the previous fix, or null before the first fix.
     */
    public Marker marker;
    public GoogleMap googleMap;
    /**
     * Null until buildGoogleApiClient runs; the permission result and onDestroy test for null
     * before using it.
     */
    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;
    /**
     * Set to this activity only in the GPS-enabled branch of onCreate; the map, connection and
     * permission callbacks that read it are reached through that branch.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_address);
        final Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.title_activity_live_address);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Built before the GPS check, so onStart, which runs after onCreate even when the rest of
        // setup is skipped, always has a receiver and filter to register.
        filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        br = new LocationProvidersReceiver(this);

        // With the GPS provider off, the views are not bound and the map is not requested, so
        // latitudeText, longitudeText and addressText stay null.
        if(((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            context = this;

            latitudeText = findViewById(R.id.latitude);
            longitudeText = findViewById(R.id.longitude);
            addressText = findViewById(R.id.Address);
            // Selection is what lets a TextView with marquee ellipsizing scroll a long address.
            addressText.setSelected(true);

            // True only when an active network exists and reports itself connected; with no active
            // network, as in airplane mode, it stays false and the closing dialog below is shown.
            boolean isConnected = false;

            if (context != null) {
                ConnectivityManager connectivity = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivity != null) {
                    NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
                    if (networkInfo != null) if (networkInfo.isConnected()) isConnected = true;
                }
            }

            if (isConnected) {
                SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                // Hands this callback to the map delegate, or queues it until the map has been created.
                Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
                Preconditions.checkNotNull(this, "callback must not be null.");
                j fragmentDelegate = mapFragment.V;
                c.d.b.a.f.c_2 lifecycleDelegate = fragmentDelegate.a;
                if (lifecycleDelegate != null) {
                    i mapDelegate = (i) lifecycleDelegate;
                    try {
                        mapDelegate.b.z0(new h(this));
                        // Returning here skips the queue add below, so the callback is not also
                        // queued after being handed to the delegate.
                        return;
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                fragmentDelegate.h_2.add(this);
            }

            else{
                AlertDialog.Builder alert=new AlertDialog.Builder(this);
                alert.setTitle("Internet Connectivity Failed");
                alert.setMessage("Make Sure that you are connected to internet .. Try Again");
                // Not cancelable, so back cannot dismiss it; OK is the only way out, and it
                // finishes the activity.
                alert.setCancelable(false);
                alert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int arg1) {
                                finish();
                            }
                        });
                alert.show();
            }

        }
        else{

            // Unlike the connectivity dialog, this one is cancelable and does not finish the
            // activity; OK opens the system location settings screen.
            AlertDialog.Builder alert=new AlertDialog.Builder(this);
            alert.setMessage("Enable either GPS or any other location service to find current location.  Click OK to go to location services settings to let you do so.");
            alert.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            dialog.dismiss();
                        }
                    });
            alert.show();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs once connect() succeeds. Interval and fastest interval are both 60000 ms (1000*60),
        // so updates arrive about one minute apart.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(60000);
        locationRequest.setFastestInterval(1000*60);
        locationRequest.setPriority(102);

        // Without fine location permission nothing is requested. The permission is asked for from
        // onMapReady(), and updates are not requested again after a later grant.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Requests location updates for this listener on the calling thread's looper.
            Preconditions.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
            apiClient.execute(new f0(apiClient, locationRequest, this));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept for onLocationChanged, which adds markers and moves the camera, and for the
        // permission result, which turns on the my-location layer.
        this.googleMap = googleMap;

        try {
            googleMap.a.t0(1);
            // Below API 23 (M), permissions are granted at install, so the else branch runs. From
            // M on, the permission is requested when missing, and the client is built here only
            // when the permission is already held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(LiveAddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    // When the user denied earlier without choosing not to be asked again, an
                    // explanation dialog comes first and LocationPermissionClickListener handles
                    // its OK. Otherwise the request goes out directly with code 99, which
                    // onRequestPermissionsResult matches.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? LiveAddressActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) : false) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                        alertBuilder.setTitle("Location Permission Needed");
                        alertBuilder.setMessage("This app needs the Location permission, please accept to use location functionality");
                        alertBuilder.setPositiveButton(
                                "OK",
                                new LocationPermissionClickListener(LiveAddressActivity.this));
                        alertBuilder.show();
                    } else
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                }

            }
            else{
                // The client is built before the my-location layer is turned on, and onConnected
                // then requests the updates; this point is reached only with the permission held
                // or below API 23.
                buildGoogleApiClient();
                this.googleMap.setMyLocationEnabled(true);
            }


        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onLocationChanged(Location location) {
        // Each fix goes through the old marker, the coordinate text, the address lookup, a new
        // marker and the camera move, in that order.
        currentLocation = location;
        // Skipped on the first fix, when no marker has been added yet.
        if(marker != null) {
            try {
                marker.a.h();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        // Coordinates appear as full doubles in decimal degrees, for example "Latitude : 48.8584".
        latitudeText.setText("Latitude : " + currentLocation.getLatitude());
        longitudeText.setText("Longitude : " + currentLocation.getLongitude());
        Locale locale = Locale.getDefault();
        try {
            Geocoder geocoder = new Geocoder(LiveAddressActivity.this,locale);
            // The lookup runs synchronously on the main thread. An IOException from the lookup, or
            // an empty result list that makes get(0) throw, lands in the catch below, which shows
            // a toast and sets the address to Unknown.
            List<android.location.Address> addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);

            // Only the first address line is shown.
            String address = addresses.get(0).getAddressLine(0);
            addressText.setText(address);

        } catch(Exception e) {
            Toast.makeText(this, "Can't Find Location" + e.getMessage(), Toast.LENGTH_LONG).show();
            addressText.setText("Unknown");
        }

        // The same point feeds both the marker position and the camera target.
        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position = latLng;
        markerOptions.title = "Current Position";

        try {
            Preconditions.checkNotNull(Preconditions.j, "IBitmapDescriptorFactory is not initialized");
            markerOptions.icon = new BitmapDescriptor(Preconditions.j.a4(300));
        }catch (RemoteException e){
            throw new RuntimeRemoteException(e);
        }

        // Adds the marker to the map.
        try {
            Preconditions.checkNotNull(markerOptions, "MarkerOptions must not be null.");
            c.d.b.a.h.g.i markerDelegate = googleMap.a.m4(markerOptions);
            // A null delegate leaves marker null, so the next fix skips the old-marker step.
            marker = markerDelegate != null ? new Marker(markerDelegate) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Moves the camera to the current position at zoom level 11.
        Preconditions.checkNotNull(latLng, "latLng must not be null");
        ObjectWrapper cameraUpdate;
        try {
            c.d.b.a.j.e.a_2 cameraUpdateFactory = Preconditions.i;
            Preconditions.checkNotNull(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
            cameraUpdate = cameraUpdateFactory.D3(latLng, 11.0F);
            Objects.requireNonNull(cameraUpdate, "null reference");
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            googleMap.a.L2(cameraUpdate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Does nothing, so no new update request is made here after a suspended connection.
     */
    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * Called from onMapReady() and from the permission result. Only the permission path checks for
     * an existing client first.
     */
    public synchronized void buildGoogleApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getApplicationContext());
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        // connect() returns at once; onConnected or onConnectionFailed is called later.
        apiClient = builder.build();
        apiClient.connect();
    }

    /**
     * Does nothing, so a failed connection leaves the screen with no location updates and no
     * message.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 99 is the code used by the request in onMapReady; other codes are ignored.
        switch (requestCode) {
            case 99: {
                // An interrupted request returns empty arrays, which falls through to the denied
                // toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // The client may already exist if onMapReady() built it, so a second one
                        // is not created here.
                        if (apiClient == null) {
                            buildGoogleApiClient();
                        }
                        // googleMap is already set, because the request is made from onMapReady.
                        googleMap.setMyLocationEnabled(true);
                    }

                } else {
                    Toast.makeText(context, "permission denied", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends this screen's location updates and client connection.
        if (apiClient != null) {
            apiClient.disconnect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with unregisterReceiver in onStop. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay in matching lifecycle
        // methods.
        registerReceiver(br, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(br);
    }
}
