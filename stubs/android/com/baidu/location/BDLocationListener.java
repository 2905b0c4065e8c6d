// Stand-in for the Baidu location SDK (com.baidu.location, not served here), plain: hears location
// answers.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
