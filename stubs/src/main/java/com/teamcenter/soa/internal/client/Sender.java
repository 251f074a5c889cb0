// Stand-in for the SOA client framework's Sender: keeps the request ids and carries a call to the
// server stand-in.
package com.teamcenter.soa.internal.client;

import com.ixnonix.server.FeaturePlanningServer;
import com.teamcenter.soa.client.model.*;
import com.teamcenter.soa.internal.client.parse.InputParam;

import java.lang.reflect.*;
import java.util.*;

public class Sender {
    private final FeaturePlanningServer server;
    private final ClientDataModel clientDataModel;
    private final Deque<String> requestIds = new ArrayDeque<>();

    public Sender(FeaturePlanningServer server, ClientDataModel clientDataModel) {
        this.server = server;
        this.clientDataModel = clientDataModel;
    }

    public void pushRequestId() {
        requestIds.push(UUID.randomUUID().toString());
    }

    public void popRequestId() {
        requestIds.pop();
    }

    /**
     * The open request id, or null when none is.
     */
    public String getRequestId() {
        return requestIds.peek();
    }

    /**
     * Sends the inputs under the operation's @InputParam names, in order, and reads the answer into
     * the operation's response class.
     */
    public Object invoke3(String port, String operation, Object[] inputs, Class<?> serviceInterface) {
        Method method = Arrays.stream(serviceInterface.getMethods()).filter(m -> m.getName().equals(operation)).findFirst().get();
        String[] names = method.getAnnotation(InputParam.class).names();
        Map<String, Object> request = new HashMap<>();
        try {
            for (int i = 0; i < names.length; i++) {
                request.put(names[i], write(inputs[i]));
            }
            return read(server.invoke(port, operation, request), method.getReturnType());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A model object goes out as its uid, an array as a list, a structure as a map of its fields.
     */
    private Object write(Object value) throws IllegalAccessException {
        if (value instanceof ModelObject object) {
            return object.getUid();
        }
        if (value instanceof Object[] array) {
            List<Object> list = new ArrayList<>();
            for (Object element : array) {
                list.add(write(element));
            }
            return list;
        }
        if (value == null || value instanceof String || value instanceof Calendar) {
            return value;
        }
        Map<String, Object> fields = new HashMap<>();
        for (Field field : value.getClass().getFields()) {
            fields.put(field.getName(), write(field.get(value)));
        }
        return fields;
    }

    /**
     * A model object is taken from the client data model by uid, or else created by its type name
     * and added to it.
     */
    private Object read(Object wire, Type type) throws ReflectiveOperationException {
        Class<?> cls = (Class<?>) (type instanceof ParameterizedType generic ? generic.getRawType() : type);
        if (wire instanceof List<?> list) {
            Object array = Array.newInstance(cls.getComponentType(), list.size());
            for (int i = 0; i < list.size(); i++) {
                Array.set(array, i, read(list.get(i), cls.getComponentType()));
            }
            return array;
        }
        if (!(wire instanceof Map<?, ?> map)) {
            return wire;
        }
        if (ModelObject.class.isAssignableFrom(cls)) {
            ModelObject object = clientDataModel.getObject((String) map.get("uid"));
            if (object == null) {
                object = StrongObjectFactory.create((String) map.get("type"), (String) map.get("uid"));
                clientDataModel.addObject(object);
            }
            return object;
        }
        if (Map.class.isAssignableFrom(cls)) {
            Type[] keyAndValue = ((ParameterizedType) type).getActualTypeArguments();
            Map<Object, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                result.put(read(entry.getKey(), keyAndValue[0]), read(entry.getValue(), keyAndValue[1]));
            }
            return result;
        }
        Object structure = cls.getDeclaredConstructor().newInstance();
        for (Field field : cls.getFields()) {
            if (map.containsKey(field.getName())) {
                field.set(structure, read(map.get(field.getName()), field.getGenericType()));
            }
        }
        return structure;
    }
}
