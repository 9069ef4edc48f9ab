/*
 * Turns a JSON object, whose keys are team ids and whose values are arrays of entries, into a
 * TeamsOfferMap. It reads the whole value as a tree. For each field it builds a TeamOffer holding
 * the key as team id and the array bound to Special objects, and appends them in field order.
 */
package com.cydedor.backend.domain.sport.euro2016;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class TeamsOfferMapDeserializer extends JsonDeserializer<TeamsOfferMap> {

    /**
     * Built once and shared: it describes the ArrayList<Special> type used to bind each array.
     */
    private static final CollectionType collectionType = TypeFactory.defaultInstance()
            .constructCollectionType(ArrayList.class, Special.class);

    @Override
    public TeamsOfferMap deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {

        JsonNode node = jp.getCodec().readTree(jp);

        TeamsOfferMap map = new TeamsOfferMap();

        // For a non-object node such as an array, fields() yields nothing and an empty map is
        // returned. For example, {"7":[{},{}]} gives one TeamOffer with id "7" and two Specials.
        Iterator<Map.Entry<String, JsonNode>> iterator = node.fields();

        while (iterator.hasNext()) {
            TeamOffer to = new TeamOffer();

            final Map.Entry<String, JsonNode> teamNode = iterator.next();
            JsonNode arr = teamNode.getValue();
            // The new mapper binds with default settings, not those of the mapper that called this
            // deserializer.
            ObjectMapper mapper = new ObjectMapper();
            ArrayList<Special> specials = mapper.reader(collectionType).readValue(arr);
            to.setTeamId(teamNode.getKey());
            to.setSpecials(specials);
            map.getTeamOfferMap().add(to);

        }
        return map;
    }
}
