package com.cydedor.backend.domain.sport.euro2016;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads a JSON object whose keys are team ids and whose values are the teams' names into
 * TeamIdsAndNames.
 */
public class TeamIdsAndNamesDeserializer extends JsonDeserializer<TeamIdsAndNames> {

    @Override
    public TeamIdsAndNames deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        JsonNode node = jp.getCodec().readTree(jp);
        TeamIdsAndNames teams = new TeamIdsAndNames();
        // fields() is empty for a value that is not an object, so such input yields an empty
        // TeamIdsAndNames.
        Iterator<Map.Entry<String, JsonNode>> iterator = node.fields();
        while (iterator.hasNext()) {
            Map.Entry<String, JsonNode> team = iterator.next();
            // asText turns numbers into their text and a JSON null into "null".
            teams.getTeamNames().put(team.getKey(), team.getValue().asText());
        }
        return teams;
    }
}
