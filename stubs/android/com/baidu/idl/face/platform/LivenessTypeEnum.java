// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform, not served here), plain:
// the actions a liveness check asks for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    HeadLeftOrRight
}
