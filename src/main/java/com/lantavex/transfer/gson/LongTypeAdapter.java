package com.lantavex.transfer.gson;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Reads null, booleans and unparsable input as 0L, so this never returns null.
 */
public class LongTypeAdapter extends TypeAdapter<Long>{

    @Override
    public void write(JsonWriter writer, Long aLong) {
        try {
            // Null is written as the number 0, not as JSON null.
            Long lo = aLong==null?0:aLong;
            writer.value(lo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Long read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0l;
            }else if(reader.peek() == JsonToken.BOOLEAN){
                reader.nextBoolean();
                return 0l;
            }else if(reader.peek() == JsonToken.STRING){
                String s = reader.nextString();
                // Only unsigned digit strings are parsed. "-5" reads as 0, and values past
                // Long.MAX_VALUE are caught as 0.
                if(TextUtils.isDigitsOnly(s)){
                    return Long.parseLong(s);
                }else{
                    return 0l;
                }
            }
            return reader.nextLong();
        }catch (Exception e){
            Log.e("TypeAdapter", "Not a number", e);
            return 0l;
        }

    }
}
