package com.cyderia.mpc;

/**
 * Where a position came from: src is the provider (0 none, 1 Baidu), type the kind of fix
 * (0 none, 1 GPS, 2 network), as the MPC client takes them.
 */
public enum LocationType {
    NONE(0, 0),
    BAIDU_GPS(1, 1),
    BAIDU_NETWORK(1, 2);

    private final int src;
    private final int type;

    LocationType(int src, int type) {
        this.src = src;
        this.type = type;
    }

    public int getSrc() {
        return src;
    }

    public int getType() {
        return type;
    }
}
