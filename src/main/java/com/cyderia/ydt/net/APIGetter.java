/*
 * Builds API and SoulAPI clients through APIBuilder, each against its own base address; both
 * factories synchronize on the class.
 */
package com.cyderia.ydt.net;

import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.SoulAPI;

public class APIGetter {

    public synchronized static API getAPI() {
        return APIBuilder.create(API.class, "https://match.example/");
    }

    public synchronized static SoulAPI getSoulAPI() {
        return APIBuilder.create(SoulAPI.class, "https://api.example/");
    }
}
