package com.daldario.cloud.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldario.cloud.integration.bot.models.NRChannel
import com.daldario.cloud.ui.databinding.ChannelItemBinding
import com.daldario.cloud.ui.structure.configuration.QuickOptionUIProvider

/**
 * Lists an article's channels (name and channel type icon); a tap reports the channel to
 * [listener].
 */
@Deprecated("")
class ChannelsAdapter(
    private val channels: List<NRChannel>,
    private val uiProvider: QuickOptionUIProvider,
    private val listener: ChannelListener?
) : RecyclerView.Adapter<ChannelsAdapter.ChannelViewHolder>() {

    class ChannelViewHolder(val binding: ChannelItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated without attaching to the parent, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder =
        ChannelViewHolder(ChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channel = channels[position]
        /**
         * Shows the channel's text when it has no name.
         */
        holder.binding.channelName.text = channel.name ?: channel.text
        holder.binding.channelIcon.setImageDrawable(
            uiProvider.overrideFactory.generateDefaultChannelImage(holder.itemView.context, channel.getChannelType())
        )
        /**
         * The click handler is set on every bind, so a recycled row reports its current channel.
         * With a null listener, taps do nothing.
         */
        holder.binding.channelItemLayout.setOnClickListener { listener?.onChannelSelected(channel) }
    }

    override fun getItemCount(): Int = channels.size
}
