// Stand-in for the SOA client framework's Connection to a server: here the in-memory server stand-in.
package com.teamcenter.soa.client;

import com.ixnonix.server.FeaturePlanningServer;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;

import java.util.HashMap;
import java.util.Map;

public class Connection {
    private final String binding;
    private final Map<String, String> options = new HashMap<>(Map.of("OPT_CACHE_MODEL_OBJECTS", "false"));
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final Sender sender;

    /**
     * The SOA client's Connection is built from a host path and credentials; this one calls an
     * in-process server.
     */
    public Connection(String binding, FeaturePlanningServer server) {
        this.binding = binding;
        this.sender = new Sender(server, clientDataModel);
    }

    public String getBinding() {
        return binding;
    }

    public String getOption(String name) {
        return options.get(name);
    }

    public void setOption(String name, String value) {
        options.put(name, value);
    }

    public Sender getSender() {
        return sender;
    }

    public ClientDataModel getClientDataModel() {
        return clientDataModel;
    }
}
