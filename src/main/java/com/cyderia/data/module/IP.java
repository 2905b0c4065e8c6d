package com.cyderia.data.module;

import java.io.Serializable;

/**
 * One address of the server list: url is the MPC server (host:port).
 */
public class IP implements Serializable {
    public String url;
    public String ip;
    public int port;
}
