/*
 * Jackson deserializer that reads the current JSON value as a tree and returns a new,
 * default-constructed LottoSubgame, so none of the JSON content reaches the result.
 */
package com.cydedor.models.adapters;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.cydedor.dto.LottoSubgame;

import java.io.IOException;

public class LottoSubgameDeserializer extends StdDeserializer<LottoSubgame> {

  public LottoSubgameDeserializer() {
    super(LottoSubgameDeserializer.class);
  }

  @Override
  public LottoSubgame deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
    ObjectCodec objectCodec = jp.getCodec();
    // The tree is read to consume the value; its content is not used
    JsonNode node = objectCodec.readTree(jp);

    // Each call builds a fresh object, so separate parses never share an instance.
    LottoSubgame subgame = new LottoSubgame();

    return subgame;
  }
}
